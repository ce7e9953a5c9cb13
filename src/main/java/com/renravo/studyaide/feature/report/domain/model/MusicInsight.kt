/*
 * Music insight tagged by Type with its own musicTrackId; priority defaults to 2 and the action
 * must be passed in.
 */
package com.renravo.studyaide.feature.report.domain.model

import unnamed.LocalizedText

// 음악 관련 인사이트
data class MusicInsight(
    override val message: LocalizedText,
    override val priority: Int = 2,
    override val action: Insight.Action,
    val musicTrackId: Int,
    val type: Type
) : Insight {
    enum class Type {
        BEST_MATCH,
        SMART_CURATION,
        GROWTH_PARTNER
    }
}
