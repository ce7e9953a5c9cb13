/*
 * Report insights share a localized message, a priority and an Action: none, play a track by id,
 * or open a task by id.
 */
package com.renravo.studyaide.feature.report.domain.model

import unnamed.LocalizedText

interface Insight {
    val message: LocalizedText
    val priority: Int
    val action: Action

    sealed interface Action {
        object None : Action
        data class PlayMusic(val trackId: Int) : Action
        data class NavigateToTask(val taskId: Int) : Action
    }
}
