/*
 * Runs one of several suspending tasks chosen by the integer selector fixed at construction. Each
 * case casts up to three untyped slots to the types it needs, and only cases that need a receiver,
 * such as a scope, collector or emitter, read the invoke argument. The tasks include fetching and
 * decoding album art over HTTP, queuing bring-into-view requests, launching channel producers,
 * resolving a readable file from a path, Uri or URL, and reading preference values. Cases 21 and
 * 23 to 28 delegate to private helpers that read the same slots. Case 15 builds a second instance
 * with selector 14, so those two work as a pair: 15 schedules the work at a priority and 14 runs
 * it while a busy flag is held. Only cases 20 (the customization editor's pending download), 23
 * (the home screen's offline snackbar) and 24 (its premium snackbar) are in the build; the other
 * cases stand in SuspendTaskFragments.kt.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.renravo.studyaide.R
import kotlin.coroutines.Continuation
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

    /** The three slots in order, with the continuation slot R8 left (always null here). */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, taskId: Int) : this(taskId, first, second, third)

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
            24 -> showPremiumSnackbar()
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

    // case 24
    private suspend fun showPremiumSnackbar(): Any? {
        @Suppress("UNCHECKED_CAST")
        val context = second as Context
        @Suppress("UNCHECKED_CAST")
        val snackbarHostState = first as SnackbarHostState

        val snackbarMessage = context.getString(R.string.bgm_premium_snackbar_message)
        val actionLabel = context.getString(R.string.bgm_premium_snackbar_action)

        // Suspends until the Short snackbar is dismissed or its action is tapped.
        val snackbarResult = snackbarHostState.showSnackbar(
            message = snackbarMessage,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Short
        )

        // Only ActionPerformed sets the MutableState in third to true and logs PreviewEndedEvent.
        if (snackbarResult == SnackbarResult.ActionPerformed) {
            @Suppress("UNCHECKED_CAST")
            val forceOpen = third as MutableState<Boolean>
            forceOpen.value = true
            Analytics.log(PreviewEndedEvent("snackbar_preview_ended"))
        }
        return Unit
    }
}
