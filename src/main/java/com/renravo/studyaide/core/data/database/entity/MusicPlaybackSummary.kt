/*
 * Holds playback totals per day and per track in Room; the unique index on date and trackId allows
 * one row per track per day, so a second insert for that pair conflicts.
 */
package com.renravo.studyaide.core.data.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * 音乐播放汇总实体
 * 按天、按歌聚合播放数据
 */
@Entity(
    tableName = "music_playback_summaries",
    indices = [
        Index(value = ["date", "trackId"], unique = true),
        Index(value = ["date"])
    ]
)
/**
 * completionCount defaults to 0, but isCompleted has no default and must always be given.
 */
data class MusicPlaybackSummary(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: LocalDate,
    val trackId: Int,
    // 当日累计播放时长（秒）
    val totalDurationSeconds: Int,
    // 当日播放次数
    val playCount: Int,
    // 当日完听次数
    val completionCount: Int = 0,
    // 是否已完听
    val isCompleted: Boolean,
    // 最后播放时间
    val lastPlayedAt: LocalDateTime
)
