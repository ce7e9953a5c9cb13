/*
 * Favorited track by trackId; createdAt defaults to current epoch milliseconds.
 */
package com.renravo.studyaide.core.data.database.entity

data class FavoriteTrack(
    val id: Long = 0,
    val trackId: Int,
    val createdAt: Long = System.currentTimeMillis(),
)
