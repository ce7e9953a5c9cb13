/*
 * Pairs a track seq with its onboarding default volume.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

data class OnboardingWhiteNoiseConfig(
    val seq: Int,
    val defaultVolume: Float = 0.3f
)
