/*
 * The suspend block ActionRunner kind 0 launches on TaskContext's scope when a task is deleted
 * (kind 6): the task's row goes from the repository. The first commit builds it under this name
 * and no file declares it; its other kind (5) is a tab row's scroll, a library fragment's.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScheduleAlarmAction(
    private val owner: Any,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> (owner as TaskContext).repository.deleteTask(id)
        }
    }
}
