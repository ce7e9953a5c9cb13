package com.renravo.studyaide.core.data.database.model

import java.time.LocalDateTime

/**
 * トラックの再生回数ランキングを格納するデータクラス
 */
data class TopTrackStats(
    val trackId: Int,
    val albumId: Int,
    val totalPlayCount: Int,  // 合計再生回数
    val totalDurationSeconds: Int,  // 合計再生時間(秒)
    val title: String?,
    val albumTitle: String?,
    val coverImageUrl: String?,
    val sectionTitle: String? = null,
    val audioUrl: String? = null,
    val lastPlayedAt: LocalDateTime? = null,
)
