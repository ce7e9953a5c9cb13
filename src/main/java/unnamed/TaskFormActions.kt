/*
 * The task form's save callbacks that ComposeContent builds (cases 0 and 1) and no file declares:
 * OneArgLambda kind 0 saves an edited task over the one the form opened with, ContextLambda kind 1
 * saves a new task through the first commit's saveTask (no preset category). Both save on
 * TaskContext's scope. The form's delete is ActionRunner kind 0.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import kotlinx.coroutines.launch

/** Kind 0: the edited copy keeps [first]'s id, so its row is replaced; then [third] closes the form. */
class OneArgLambda(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : (Any?) -> Any? {
    /** Kinds 18 to 21: the previews' callbacks (OnboardingComposableLambda 8-10 and 18), which do nothing. */
    constructor(kind: Int) : this(kind, null, null, null)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val original = first as Task
                val taskContext = second as TaskContext
                val edited = (value as Task).copy(id = original.id)
                taskContext.viewModelScope.launch { taskContext.repository.updateTask(edited) }
                @Suppress("UNCHECKED_CAST")
                (third as () -> Any?).invoke()
            }
        }
        return Unit
    }
}

/** Kind 1: a new task is saved (a task with the same title and timings is kept as it is), then handed to [second]. */
class ContextLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val taskContext = first as TaskContext
                val task = value as Task
                taskContext.viewModelScope.launch { taskContext.repository.saveTask(task.title, "", task) }
                @Suppress("UNCHECKED_CAST")
                (second as (Any?) -> Any?).invoke(task)
            }
        }
        return Unit
    }
}
