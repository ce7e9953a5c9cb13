/*
 * Carries one weekly study-time comparison as an Insight: both weeks' minutes, the percent change
 * and its Type, with priority defaulting to 1 and no action.
 */
package com.renravo.studyaide.feature.report.domain.model

import unnamed.LocalizedText

/**
 * 时间洞察
 * 
 * 根据本周学习时长与上周的对比，给出相应文案
 */
data class TimeInsight(
    override val message: LocalizedText,
    override val priority: Int = 1,
    override val action: Insight.Action = Insight.Action.None,
    
    val thisWeekMinutes: Int,
    val lastWeekMinutes: Int,
    val changePercentage: Int,
    val type: Type
) : Insight {
    /**
     * Type is set by whoever builds the insight; nothing here derives it from the minutes.
     */
    enum class Type {
        GROWTH,   // 本周 > 上周
        MAINTAIN, // 本周 ≈ 上周
        DECLINE,  // 本周 < 上周
        FIRST_WEEK // 第一个数据周（无对比）
    }
}
