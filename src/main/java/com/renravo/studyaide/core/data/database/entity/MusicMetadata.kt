/*
 * Defines the Room table of track metadata, one row per track, with albumId and trackId each
 * indexed for lookups by either column.
 */
package com.renravo.studyaide.core.data.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 音乐曲目元数据实体
 */
@Entity(
    tableName = "music_metadata",
    indices = [Index("albumId"), Index("trackId")]
)
/**
 * Room generates id when it is left at 0 on insert; trackId is indexed but not unique, so
 * duplicate track rows are allowed.
 */
data class MusicMetadata(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val albumId: Int,
    val trackId: Int,
    val title: String,
    val albumTitle: String,
    val section: String,
    val durationSeconds: Int,
    val bpm: Int? = null,
    // 封面图片路径
    val coverImageUrl: String? = null,
    // 音频文件路径
    val audioUrl: String? = null,
    // 是否为会员专属
    val isPremium: Boolean = false,
    // 免费试听时长
    val previewDuration: Int = 0
)
