package com.renravo.studyaide.core.data.database.model

/**
 * 日ごとの再生統計を格納するデータクラス
 */
data class DailyTrackStat(
    val trackId: Int,
    val totalDurationSeconds: Int,
    val playCount: Int,
    val isCompleted: Boolean,
)
