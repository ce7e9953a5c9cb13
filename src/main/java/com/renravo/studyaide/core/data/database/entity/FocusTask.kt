/*
 * Holds one focus session: an optional linked task id and title, a start time and optional end
 * time, planned and actual seconds, completion flags, a phase string, and a sync flag that
 * defaults to false.
 */
package com.renravo.studyaide.core.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "focus_tasks")
data class FocusTask(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,

    val taskId: Int? = null,
    val taskTitle: String? = null,

    val startTime: LocalDateTime,
    val endTime: LocalDateTime? = null,

    // 規劃時間 (秒)
    val plannedDurationSeconds: Int,
    // 實際專注時間 (秒)
    val actualDurationSeconds: Int,

    val isCompleted: Boolean,
    // 是否為完整的一輪
    val isCycleCompleted: Boolean = false,
    // 階段
    val phase: String,
    // 同步狀態
    val isSynced: Boolean = false
)
