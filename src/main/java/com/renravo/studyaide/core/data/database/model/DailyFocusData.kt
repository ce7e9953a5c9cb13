/*
 * Pairs a weekday number with that day's summed focus seconds.
 */
package com.renravo.studyaide.core.data.database.model

data class DailyFocusData(
    val dayOfWeek: Int,      // 曜日
    val totalSeconds: Int,   // その曜日の合計集中時間(秒)
)
