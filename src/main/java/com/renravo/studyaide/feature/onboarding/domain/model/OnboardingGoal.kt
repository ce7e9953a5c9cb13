/*
 * The study goal chosen on the first onboarding question. Each goal has a stable id for storage
 * and analytics, its label's string resource and an icon for the goal cards and the plan summary, and the
 * focus and break lengths a plan starts from when the user does not change the rhythm.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Work
import androidx.compose.ui.graphics.vector.ImageVector
import com.renravo.studyaide.R

enum class OnboardingGoal(
    val id: String,
    @StringRes val titleRes: Int,
    val defaultFocusMinutes: Int,
    val defaultBreakMinutes: Int,
) {
    /** Exam preparation: long focus blocks (the flow's starting goal, 50/10). */
    EXAM("exam", R.string.onboarding_goal_exam, 50, 10),
    /** Work and assignments: the classic 25/5 pomodoro. */
    WORK("work", R.string.onboarding_goal_work, 25, 5),
    /** Reading and review. */
    READING("reading", R.string.onboarding_goal_reading, 30, 5),
    /** Creative work: longer uninterrupted stretches. */
    CREATIVE("creative", R.string.onboarding_goal_creative, 45, 10);

    /** The icon drawn on the goal card and beside the goal in the plan summary. */
    val icon: ImageVector
        get() = when (this) {
            EXAM -> Icons.Filled.School
            WORK -> Icons.Filled.Work
            READING -> Icons.Filled.MenuBook
            CREATIVE -> Icons.Filled.Brush
        }

    companion object {
        /** The goal stored under [id], or null for an unknown or missing id. */
        fun fromId(id: String?): OnboardingGoal? = entries.firstOrNull { it.id == id }
    }
}
