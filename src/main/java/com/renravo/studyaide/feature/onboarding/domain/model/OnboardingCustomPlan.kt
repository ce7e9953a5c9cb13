/*
 * Holds the plan built during onboarding: goal, main album, suggested white noises, timing,
 * notification and volumes.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

/**
 * By default a plan has four sessions, notifies at "20:00" and plays BGM at 0.6.
 */
data class OnboardingCustomPlan(
    val goal: OnboardingGoal,
    val primaryBgmAlbum: OnboardingBgmAlbum,
    val recommendedWhiteNoises: List<OnboardingWhiteNoise>,
    val focusMinutes: Int,
    val breakMinutes: Int,
    val sessionCount: Int = 4,
    val dailyNotificationTime: String = "20:00",
    val isNotificationEnabled: Boolean = true,
    val bgmVolume: Float = 0.6f,
    val whiteNoiseVolumes: Map<String, Float> = PlaybackState.DEFAULT_VOLUMES,
)
