/*
 * SuspendTask's app cases that are not in the build, moved out of SuspendTaskFragments.kt; the case
 * numbers stay those of SuspendTask.kt: 11 (a file resolved from a path, Uri or URL), 21 (a
 * background picker's image fetch), 26 (an update once the timer goes idle) and 27-28 (preference
 * reads). Nothing constructs SuspendTask with these cases, and the collaborators they run are in no
 * file. Each goes back into SuspendTask.invoke's when when a caller comes in.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// The moved arms of SuspendTask.invoke and their helpers, over SuspendTask's slots.
internal class SuspendTaskPending(private val taskId: Int, private var first: Any?, private var second: Any?, private var third: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun arms(receiver: Any?): Any? {
        return when (taskId) {
            11 -> {
                val context = second as Context
                val source = first
                if (source is File) {
                    if (source.exists() && source.canRead()) source else null
                } else if (source is Uri) {
                    tx4.U(context, source)
                } else if (source !is String) {
                    null
                } else if (source.startsWith("file://")) {
                    val file = File(source.removePrefix("file://"))
                    if (file.exists() && file.canRead()) file else null
                } else if (source.startsWith("content://")) {
                    tx4.U(context, Uri.parse(source))
                } else if (!source.startsWith("http://") && !source.startsWith("https://")) {
                    val file = File(source)
                    if (file.exists() && file.canRead()) file else null
                } else {
                    tx4.L(context, third as ep3, source) as File?
                }
            }
            21 -> fetchImages()
            26 -> updateOnIdleState()
            27 -> loadDataStoreValue()
            28 -> fetchLatestValue()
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
            i58.a.b(e, "Failed to fetch images")
        } finally {
            draftState.value = draftState.value.copy(isLoading = false)
        }
        return Unit
    }

    // case 26
    private suspend fun updateOnIdleState(): Any? {
        @Suppress("UNCHECKED_CAST")
        val stateFlow = first as vp7
        @Suppress("UNCHECKED_CAST")
        val audioPlayerService = second as xq3
        @Suppress("UNCHECKED_CAST")
        val tabLabelContentDescription = third as Activity

        // first suspends until stateFlow emits a value matching the b9 predicate, then stops
        // collecting. The log line and the call to a with the Activity follow only after that
        // match.
        stateFlow.first(b9(2, null, 7))
        i58.a.a("타이머가 IDLE/FINISHED 상태로 전환됨 -> 즉시 업데이트 실행")
        audioPlayerService.a(tabLabelContentDescription)
        return Unit
    }

    // case 27
    private suspend fun loadDataStoreValue(): Any? {
        @Suppress("UNCHECKED_CAST")
        val dataStore = (first as oz3).c.data.firstOrNull() as ad5?
        @Suppress("UNCHECKED_CAST")
        val dataKey = second as lb6
        @Suppress("UNCHECKED_CAST")
        val defaultValue = third

        // firstOrNull gives null when the data flow completes without emitting. In that case, or
        // when the key has no value, the default in third is returned.
        val value = dataStore?.c(dataKey)
        return value ?: defaultValue
    }

    // case 28
    private suspend fun fetchLatestValue(): Any? {
        @Suppress("UNCHECKED_CAST")
        val engine = first as oz3
        @Suppress("UNCHECKED_CAST")
        val timeoutMs = third as Long?

        return wx3.v(engine.c, kd(second as lb6, timeoutMs, null, 9))
    }
}
