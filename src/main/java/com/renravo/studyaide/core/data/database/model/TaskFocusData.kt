package com.renravo.studyaide.core.data.database.model

/**
 * タスク別の集中データを格納するデータクラス
 */
data class TaskFocusData(
    val taskId: String?,
    val taskTitle: String?,
    val totalSeconds: Long,
    val sessionCount: Int,
)
