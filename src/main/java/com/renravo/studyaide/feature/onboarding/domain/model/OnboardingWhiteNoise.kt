/*
 * Holds one onboarding white-noise option with its starting volume.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

data class OnboardingWhiteNoise(
    val seq: Int,
    val fileName: String,
    val title: String,
    val iconType: String,
    val defaultVolume: Float = 0.3f
)
