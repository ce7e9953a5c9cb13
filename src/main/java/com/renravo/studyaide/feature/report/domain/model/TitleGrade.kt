/*
 * Lists title grades from bronze to diamond, each pairing a "#RRGGBB" color string with a label
 * string resource; ordinal follows this declaration order.
 */
package com.renravo.studyaide.feature.report.domain.model

import com.renravo.studyaide.R

/**
 * 称号等级
 */
enum class TitleGrade(val colorHex: String, val labelResId: Int) {
    BRONZE("#CD7F32", R.string.grade_bronze),     // 青铜
    SILVER("#C0C0C0", R.string.grade_silver),     // 白银
    GOLD("#FFD700", R.string.grade_gold),         // 黄金
    PLATINUM("#E5E4E2", R.string.grade_platinum), // 铂金
    DIAMOND("#B9F2FF", R.string.grade_diamond)    // 钻石
}
