/*
 * Sound category for a Track, which leaves it null when unset.
 */
package com.renravo.studyaide.feature.audio.domain.model

enum class SoundType {
    BGM, SE
}
