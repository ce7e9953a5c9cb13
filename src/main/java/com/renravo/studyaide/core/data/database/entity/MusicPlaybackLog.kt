/*
 * Records each playback event as a Room row; the index on trackId then playedAt serves lookups by
 * track filtered or ordered by time.
 */
package com.renravo.studyaide.core.data.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDateTime

/**
 * 音乐播放记录实体
 */
@Entity(
    tableName = "music_playback_logs",
    indices = [
        Index(value = ["trackId", "playedAt"])
    ]
)
data class MusicPlaybackLog(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val trackId: Int,
    val sessionId: String,
    val durationSeconds: Int,
    val playedAt: LocalDateTime
)
