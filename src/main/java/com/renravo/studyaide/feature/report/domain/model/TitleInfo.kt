package com.renravo.studyaide.feature.report.domain.model

/**
 * 称号信息
 */
data class TitleInfo(
    val level: Int,
    val titleResId: Int,
    val emoji: String,
    val grade: TitleGrade,
)
