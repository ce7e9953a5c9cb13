/*
 * Player states, each with a stateName; PAUSED_FROM_EVENT's stateName differs from its constant
 * name.
 */
package com.renravo.studyaide.feature.audio.domain.model

enum class PlayerState(val stateName: String) {
    NOT_INIT("NOT_INIT"),
    PLAYING("PLAYING"),
    STOPED("STOPED"),
    PAUSED("PAUSED"),
    PAUSED_FROM_EVENT("PAUSE_FROM_EVENT")
}
