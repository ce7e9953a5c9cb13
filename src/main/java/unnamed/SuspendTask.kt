/*
 * Runs one of several suspending tasks chosen by the integer selector fixed at construction. Each
 * case casts up to three untyped slots to the types it needs, and only cases that need a receiver,
 * such as a scope, collector or emitter, read the invoke argument. The tasks include fetching and
 * decoding album art over HTTP, queuing bring-into-view requests, launching channel producers,
 * resolving a readable file from a path, Uri or URL, and reading preference values. Cases 21 and
 * 23 to 28 delegate to private helpers that read the same slots. Case 15 builds a second instance
 * with selector 14, so those two work as a pair: 15 schedules the work at a priority and 14 runs
 * it while a busy flag is held. Only cases 20 (the customization editor's pending download) and 23
 * (the home screen's offline snackbar) are in the build; the other cases stand in
 * SuspendTaskFragments.kt.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several suspending tasks selected by [taskId]. The argument passed to
 * [invoke] is the task's receiver (a scope, collector or value, depending on the task).
 */
class SuspendTask(
    private val taskId: Int,
    private var first: Any?,
    private var second: Any?,
    private var third: Any?
) : suspend (Any?) -> Any? {

    /**
     * Leaves the first slot null, so only cases that read second and third should use it; case 15
     * builds its case-14 instance through this constructor.
     */
    constructor(second: Any?, third: Any?, taskId: Int) : this(taskId, null, second, third)

    /**
     * Only the third slot is set here, and first and second stay null.
     */
    constructor(third: Any?, taskId: Int) : this(taskId, null, null, third)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // The branch value becomes the coroutine's result. Most branches return Unit, while cases
        // 10, 11, 13 and 19 return a computed value, and some helpers do too.
        return when (taskId) {
            // The image is selected before the callback in third runs.
            20 -> {
                (first as BackgroundManager).selectBackground(second as BackgroundRequest)
                (third as () -> Any?).invoke()
                Unit
            }
            23 -> collectFlow()
            // The other cases stand in SuspendTaskFragments.kt, which is not in the build.
            else -> Unit
        }
    }

    // case 23
    private suspend fun collectFlow(): Any? {
        @Suppress("UNCHECKED_CAST")
        val senderScope = first as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val blockScope = second as SnackbarHostState
        @Suppress("UNCHECKED_CAST")
        val übergabePoint = third as String

        // Collects the connection's status with an OfflineSnackbarCollector that holds the scope,
        // the snackbar host state and the string from the three slots.
        ConnectivityStatus.connected.collect(OfflineSnackbarCollector(senderScope, blockScope, übergabePoint))
    }
}
