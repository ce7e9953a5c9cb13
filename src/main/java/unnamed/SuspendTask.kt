/*
 * Runs one of several suspending tasks chosen by the integer selector fixed at construction. Each
 * case casts up to three untyped slots to the types it needs, and only cases that need a receiver,
 * such as a scope, collector or emitter, read the invoke argument. The tasks include fetching and
 * decoding album art over HTTP, queuing bring-into-view requests, launching channel producers,
 * resolving a readable file from a path, Uri or URL, and reading preference values. Cases 21 and
 * 23 to 28 delegate to private helpers that read the same slots. Case 15 builds a second instance
 * with selector 14, so those two work as a pair: 15 schedules the work at a priority and 14 runs
 * it while a busy flag is held. Only cases 6 (the player service's album-art fetch), 20 (the
 * customization editor's pending download), 23 (the home screen's offline snackbar) and 24 (its
 * premium snackbar) are in the build; the other cases stand in SuspendTaskFragments.kt (library)
 * and SuspendTaskPending.kt (app).
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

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

    /** The second and third slots, with the continuation slot R8 left (always null here). */
    constructor(second: Any?, third: Any?, continuation: Continuation<*>?, taskId: Int) : this(taskId, null, second, third)

    /** The three slots in order, with the continuation slot R8 left (always null here). */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, taskId: Int) : this(taskId, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // The branch value becomes the coroutine's result. Most branches return Unit, while cases
        // 10, 11, 13 and 19 return a computed value, and some helpers do too.
        return when (taskId) {
            6 -> {
                val s = second as String
                val context = third as AudioPlayerService
                var connection: HttpURLConnection? = null
                try {
                    connection = URL(s).openConnection() as HttpURLConnection
                    // Both timeouts are 5000 ms. A stalled server therefore raises
                    // SocketTimeoutException, which the catch below logs as a network error.
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    connection.instanceFollowRedirects = true
                    connection.doInput = true
                    connection.connect()
                    val responseCode = connection.responseCode
                    // Only 2xx codes are decoded. For example, 304 or 404 gives a null bitmap, and
                    // that null is still passed to the main-thread callback.
                    val bitmap: Bitmap? = if (200 > responseCode || responseCode >= 300) {
                        null
                    } else {
                        // use closes the stream even when decoding throws.
                        connection.inputStream.use { inputStream ->
                            // Decode at the device density so the art is not rescaled.
                            val densityDpi = context.applicationContext.resources.displayMetrics.densityDpi
                            val options = BitmapFactory.Options()
                            options.inDensity = densityDpi
                            options.inTargetDensity = densityDpi
                            BitmapFactory.decodeStream(inputStream, null, options)
                        }
                    }
                    // The bitmap, which may be null, is delivered on the main dispatcher through
                    // SuspendTask2 case 1 together with the service and the URL.
                    withContext(Dispatchers.Main, SuspendTask2(context, s, bitmap, null, 1) as suspend CoroutineScope.() -> Any?)
                } catch (e: Exception) {
                    // ConnectException, unknown-host, socket-timeout, any IOException, or a class whose simple
                    // name contains TimeoutException is logged as a message only. Every other
                    // exception is logged with its stack.
                    if (e !is ConnectException && e !is UnknownHostException && e !is SocketTimeoutException &&
                        e !is IOException && !e.javaClass.simpleName.contains("TimeoutException")
                    ) {
                        val logger = Timber
                        logger.tag("MusicPlayerService")
                        logger.e(e, "Error fetching album art: " + e.message)
                    } else {
                        val logger = Timber
                        logger.tag("MusicPlayerService")
                        logger.w("Network error fetching album art: " + e.message)
                    }
                    // Both logging paths reach this line, so AppStartupCoroutine case 0 always runs on the main thread
                    // after any caught exception.
                    withContext(Dispatchers.Main, AppStartupCoroutine(context, null, 0) as suspend CoroutineScope.() -> Any?)
                } finally {
                    // connection stays null if the URL failed to parse or open, so disconnect runs
                    // only once a connection exists. Its own exceptions are swallowed so they
                    // cannot replace the outcome of the try.
                    if (connection != null) {
                        try {
                            connection.disconnect()
                        } catch (e: Exception) {
                        }
                    }
                }
                Unit
            }
            // The image is selected before the callback in third runs.
            20 -> {
                (first as BackgroundManager).selectBackground(second as BackgroundRequest)
                (third as () -> Any?).invoke()
                Unit
            }
            23 -> collectFlow()
            24 -> showPremiumSnackbar()
            // The other cases stand in SuspendTaskFragments.kt (library) and SuspendTaskPending.kt (app),
            // which are not in the build.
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
