/*
 * Favorited track by trackId; createdAt defaults to current epoch milliseconds. The unique index
 * on trackId keeps one row per track.
 */
package com.renravo.studyaide.core.data.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "favorite_tracks",
    indices = [Index(value = ["trackId"], unique = true)]
)
data class FavoriteTrack(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val trackId: Int,
    val createdAt: Long = System.currentTimeMillis(),
)
