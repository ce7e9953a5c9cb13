/*
 * Loads the album cover for AudioPlayerService's media notification with Coil. When the load
 * succeeds and the URL is still the current cover, the bitmap is kept and the notification is
 * posted again with it; either way the loading flag is cleared.
 */
package unnamed

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class CoverImageLoadTask(
    private val coverUrl: String,
    private val service: AudioPlayerService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var bitmap: Bitmap? = null
        try {
            val request = ImageRequest.Builder(service)
                .data(coverUrl)
                .allowHardware(false)
                .build()
            val result = service.imageLoader.execute(request)
            bitmap = (result as? SuccessResult)?.drawable?.toBitmap()
        } catch (e: Exception) {
            Timber.tag("MusicPlayerService")
            Timber.w("Cover load failed for $coverUrl: ${e.message}")
        }
        withContext(Dispatchers.Main) {
            if (coverUrl == service.lastCoverUrl) {
                service.coverLoading = false
                if (bitmap != null) {
                    service.coverBitmap = bitmap
                    // Only a service already in the foreground gets its notification refreshed.
                    if (service.notificationStartTime != 0L) {
                        service.buildNotification()?.let { service.notificationHelper?.notify(1, it) }
                    }
                }
            }
        }
    }
}
