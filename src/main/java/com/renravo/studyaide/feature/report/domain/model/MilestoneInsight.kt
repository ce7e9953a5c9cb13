/*
 * Insight for a reached milestone, tagged by Type; unless given, priority is 5 and it carries no
 * action.
 */
package com.renravo.studyaide.feature.report.domain.model

import unnamed.LocalizedText

// 마일스톤 기반 인사이트
data class MilestoneInsight(
    override val message: LocalizedText,
    override val priority: Int = 5,
    override val action: Insight.Action = Insight.Action.None,
    val type: Type
) : Insight {
    enum class Type {
        WEEKLY_HOURS_10, WEEKLY_HOURS_20,
        CONSECUTIVE_FOCUS, FIRST_COMPLETION
    }
}
