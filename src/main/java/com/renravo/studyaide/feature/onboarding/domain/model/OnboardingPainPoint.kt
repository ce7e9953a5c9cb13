/*
 * Fixed set of onboarding pain points, each pairing a string id with title and description string
 * resources for display.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

import androidx.annotation.StringRes
import com.renravo.studyaide.R

/**
 * Each id is the lowercase snake-case form of its constant's name, and both resource fields must
 * name string resources.
 */
enum class OnboardingPainPoint(val id: String, @StringRes val titleRes: Int, @StringRes val descriptionRes: Int) {
    PROCRASTINATION(
        "procrastination",
        R.string.onboarding_pain_procrastination_title,
        R.string.onboarding_pain_procrastination_desc
    ),
    NOISE_AND_THOUGHTS(
        "noise_and_thoughts",
        R.string.onboarding_pain_noise_title,
        R.string.onboarding_pain_noise_desc
    ),
    PHONE_NOTIFICATIONS(
        "phone_notifications",
        R.string.onboarding_pain_phone_title,
        R.string.onboarding_pain_phone_desc
    ),
    LOW_STAMINA(
        "low_stamina",
        R.string.onboarding_pain_stamina_title,
        R.string.onboarding_pain_stamina_desc
    )
}
