/*
 * CoroutineTask case 10's parts: the work items it runs in parallel, once each (equal items run
 * once), the handler that does an item's work and the callback told of each item's result.
 * WorkItemTask (kind 19) is the job case 10 starts for one item.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** One piece of work; equal items are the same work. */
interface WorkItem

/** Does one item's work and returns its result. */
fun interface WorkItemHandler {
    suspend fun handle(item: WorkItem): Any?
}

/** Hears each item's result as its job ends. */
fun interface WorkItemCallback {
    fun onResult(item: WorkItem, result: Any?)
}

internal class WorkItemTask(
    private val handler: WorkItemHandler,
    private val item: WorkItem,
    private val callback: WorkItemCallback,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = handler.handle(item)
        callback.onResult(item, result)
        return result
    }
}
