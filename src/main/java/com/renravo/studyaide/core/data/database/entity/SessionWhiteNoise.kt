/*
 * Links sessions to white noises in Room with one row per pair, keyed by both ids, and stores that
 * noise's volume for that session.
 */
package com.renravo.studyaide.core.data.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Deleting the parent Session or WhiteNoise row deletes its link rows through CASCADE, and
 * inserting a link needs both parent rows to exist; each foreign key column has its own index for
 * these checks.
 */
@Entity(
    tableName = "session_white_noises",
    primaryKeys = ["sessionId", "whiteNoiseId"],
    foreignKeys = [
        ForeignKey(
            entity = Session::class,
            parentColumns = ["id"],
            childColumns = ["sessionId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = WhiteNoise::class,
            parentColumns = ["id"],
            childColumns = ["whiteNoiseId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("sessionId"), Index("whiteNoiseId")]
)
data class SessionWhiteNoise(
    val sessionId: Long,
    val whiteNoiseId: Int,
    val volume: Float
)
