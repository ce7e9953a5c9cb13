/*
 * Room entity for a timed task, with durations in seconds. Its unique index spans title, focus,
 * short break and session count, so one title may repeat with other timings.
 */
package com.renravo.studyaide.feature.pomodoro.domain.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "tasks",
    indices = [Index(value = ["title", "focusDuration", "shortBreakDuration", "targetSessions"], unique = true)]
)
data class Task(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val focusDuration: Int = 1500,      // 25분
    val shortBreakDuration: Int = 300,  // 5분
    val longBreakDuration: Int = 900,   // 15분
    val targetSessions: Int = 4,        // 목표 사이클
    val isPriority: Boolean = false,
    val isCompleted: Boolean = false
)
