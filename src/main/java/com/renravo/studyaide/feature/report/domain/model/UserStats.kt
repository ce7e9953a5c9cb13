package com.renravo.studyaide.feature.report.domain.model

import java.time.LocalDateTime

/**
 * 用户统计数据
 */
data class UserStats(
    // --- 今日数据 ---
    val dailyMinutes: Int,      // 今日学习时长(分钟)
    val dailyCount: Int,        // 今日打卡次数
    val streakDays: Int,        // 连续学习天数
    
    // --- 累计进度 ---
    val totalAccumulatedMinutes: Long,    // 累计学习总时长
    
    // --- 时间上下文 ---
    val currentTime: LocalDateTime = LocalDateTime.now(), // 当前系统时间
    
    val isGoalReached: Boolean = false, // 是否达成每日目标
)
