/*
 * Playback defaults shared by onboarding plans.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

object PlaybackState {
    /**
     * White-noise volumes by file name for a plan that was given none: no white noise plays
     * until one is chosen.
     */
    val DEFAULT_VOLUMES: Map<String, Float> = emptyMap()
}
