/*
 * Defines the onboarding steps with stable string keys and groups them into the default order, the
 * required steps and the steps that collect input. fromKeyOrNull turns a stored or routed string
 * back into a step.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

/**
 * Ordered onboarding flow step.
 */
enum class OnboardingStep(val key: String) {
    /** Welcome screen. */
    WELCOME("welcome"),
    /** Goal selection. */
    GOAL("goal"),
    /** Concentration difficulty pain-point selection. */
    PAIN_POINT("pain_point"),
    /** BGM album and white-noise selection. */
    SOUND("sound"),
    /** Focus/break rhythm. */
    RHYTHM("rhythm"),
    /** Notification-time choice. */
    NOTIFICATION("notification"),
    /** Personalized plan reveal. */
    PLAN_REVEAL("plan_reveal"),
    /** Subscription paywall. */
    PAYWALL("paywall"),
    /** Final launchpad. */
    LAUNCHPAD("launchpad");

    companion object {
        /**
         * LAUNCHPAD is left out of this order, though fromKeyOrNull still resolves it.
         */
        val DEFAULT_ORDER = listOf(
            WELCOME,
            GOAL,
            PAIN_POINT,
            SOUND,
            RHYTHM,
            NOTIFICATION,
            PLAN_REVEAL,
            PAYWALL
        )
        
        // Required steps.
        val REQUIRED = setOf(GOAL, PLAN_REVEAL)
        
        // Steps that collect user input.
        val INPUT_STEPS = setOf(GOAL, PAIN_POINT, SOUND, RHYTHM, NOTIFICATION, PLAN_REVEAL)

        fun fromKeyOrNull(raw: String?): OnboardingStep? {
            // Example: " Plan_Reveal " becomes "plan_reveal", which matches both the key and the
            // lowercased name. Null or unknown text returns null.
            val normalized = raw?.trim()?.lowercase() ?: return null
            return entries.firstOrNull {
                it.key == normalized || it.name.lowercase() == normalized
            }
        }
    }
}
