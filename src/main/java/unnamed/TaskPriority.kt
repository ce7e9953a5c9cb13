/*
 * The task list's star (TaskListContent's onTaskToggled): AppStartupCoroutine2 block 15 saves the
 * task with its priority flipped through [ToggleTaskPriority.repository] and then logs
 * TaskEvent.PRIORITY_TOGGLED.
 */
package unnamed

import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl

/** What the star's block runs against: the task repository. */
class ToggleTaskPriority(val repository: TaskRepositoryImpl)

/** The task list's analytics events. */
sealed class TaskEvent(private val eventName: String) : AnalyticsEvent {
    override fun name(): String = eventName

    override fun params(): Map<String, Any> = emptyMap()

    /** A task was starred or unstarred. */
    object PRIORITY_TOGGLED : TaskEvent("task_priority_toggled")
}
