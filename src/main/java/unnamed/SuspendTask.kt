/*
 * Runs one of several suspending tasks chosen by the integer selector fixed at construction. Each
 * case casts up to three untyped slots to the types it needs, and only cases that need a receiver,
 * such as a scope, collector or emitter, read the invoke argument. The tasks include fetching and
 * decoding album art over HTTP, queuing bring-into-view requests, launching channel producers,
 * resolving a readable file from a path, Uri or URL, and reading preference values. Cases 21 and
 * 23 to 28 delegate to private helpers that read the same slots. Case 15 builds a second instance
 * with selector 14, so those two work as a pair: 15 schedules the work at a priority and 14 runs
 * it while a busy flag is held. The app's cases are 6 (the player service's album-art fetch),
 * 11 (a readable file), 20 (the customization editor's pending download), 21 (a background picker's
 * image fetch), 23 (the home screen's offline snackbar), 24 (its premium snackbar), 26 (an update
 * once the timer is idle) and 27-28 (a preference read and write); what 11, 21 and 26 run stands in
 * SuspendTaskOwners.kt. The library cases stand in SuspendTaskFragments.kt.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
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
            11 -> {
                val context = second as Context
                val source = first
                if (source is File) {
                    if (source.exists() && source.canRead()) source else null
                } else if (source is Uri) {
                    FileSources.copyUri(context, source)
                } else if (source !is String) {
                    null
                } else if (source.startsWith("file://")) {
                    val file = File(source.removePrefix("file://"))
                    if (file.exists() && file.canRead()) file else null
                } else if (source.startsWith("content://")) {
                    FileSources.copyUri(context, Uri.parse(source))
                } else if (!source.startsWith("http://") && !source.startsWith("https://")) {
                    val file = File(source)
                    if (file.exists() && file.canRead()) file else null
                } else {
                    FileSources.download(context, third as UnsplashApi, source) as File?
                }
            }
            // The image is selected before the callback in third runs.
            20 -> {
                (first as BackgroundManager).selectBackground(second as BackgroundRequest)
                (third as () -> Any?).invoke()
                Unit
            }
            23 -> collectFlow()
            21 -> fetchImages()
            24 -> showPremiumSnackbar()
            26 -> updateOnIdleState()
            27 -> loadDataStoreValue()
            28 -> fetchLatestValue()
            // The other cases stand in SuspendTaskFragments.kt (library), which is not in the build.
            else -> Unit
        }
    }

    // case 21
    private suspend fun fetchImages(): Any? {
        // isLoading is set before fetching and cleared in finally, so it resets on success,
        // failure or cancellation. A failure only logs, leaving the previous images and categories
        // in place.
        @Suppress("UNCHECKED_CAST")
        val backgroundState = third as HomeBackgroundState
        val draftState = backgroundState.draft
        draftState.value = draftState.value.copy(isLoading = true)
        try {
            val images = backgroundState.imageRepository.fetchImages()
            val categories = listOf(DefaultImageCategory, SecondImageCategory, ThirdImageCategory, FourthImageCategory)
            // The stored selection matches an image by either id or url. The category is the first
            // whose ids contain that image's categoryId, and DefaultImageCategory is used when no
            // image or category matches.
            val selectedId = backgroundState.settings.selectedImageId.first()
            val selectedImage = images.firstOrNull { it.id == selectedId || it.url == selectedId }
            val selectedCategory = if (selectedImage != null) {
                categories.firstOrNull { it.imageCategoryIds.contains(selectedImage.categoryId) } ?: DefaultImageCategory
            } else {
                DefaultImageCategory
            }
            draftState.value = draftState.value.copy(
                images = images,
                categories = categories,
                selectedCategory = selectedCategory
            )
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch images")
        } finally {
            draftState.value = draftState.value.copy(isLoading = false)
        }
        return Unit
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

    // case 26
    private suspend fun updateOnIdleState(): Any? {
        @Suppress("UNCHECKED_CAST")
        val stateFlow = first as StateFlow<ControlPanelVisibility>
        @Suppress("UNCHECKED_CAST")
        val audioPlayerService = second as IdleUpdater
        @Suppress("UNCHECKED_CAST")
        val tabLabelContentDescription = third as Activity

        // first suspends until stateFlow emits a value matching the idle predicate, then stops
        // collecting. The log line and the call to a with the Activity follow only after that
        // match.
        stateFlow.first { it == ControlPanelVisibility.IDLE }
        Timber.d("타이머가 IDLE/FINISHED 상태로 전환됨 -> 즉시 업데이트 실행")
        audioPlayerService.runUpdate(tabLabelContentDescription)
        return Unit
    }

    // case 27
    private suspend fun loadDataStoreValue(): Any? {
        @Suppress("UNCHECKED_CAST")
        val dataStore = (first as DataStore<Preferences>).data.firstOrNull()
        @Suppress("UNCHECKED_CAST")
        val dataKey = second as Preferences.Key<Any>
        @Suppress("UNCHECKED_CAST")
        val defaultValue = third

        // firstOrNull gives null when the data flow completes without emitting. In that case, or
        // when the key has no value, the default in third is returned.
        val value = dataStore?.get(dataKey)
        return value ?: defaultValue
    }

    // case 28
    private suspend fun fetchLatestValue(): Any? {
        @Suppress("UNCHECKED_CAST")
        val engine = first as DataStore<Preferences>
        @Suppress("UNCHECKED_CAST")
        val timeoutMs = third as Long?

        @Suppress("UNCHECKED_CAST")
        val key = second as Preferences.Key<Long>
        // The write block stores the value under the key; a null value removes the key.
        return engine.edit { if (timeoutMs != null) it[key] = timeoutMs else it.remove(key) }
    }
}
