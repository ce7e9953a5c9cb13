package com.renravo.studyaide.core.data.database.model

/**
 * 時刻ごとの集中データを格納するデータクラス
 */
data class HourlyFocusData(
    val hour: Int,          // 時刻
    val totalSeconds: Long, // その時刻の合計集中時間(秒)
)
