/*
 * The full-screen customization editor's view model (BackgroundManager): holds the editor's
 * background state in one MutableStateFlow, exposed read-only as uiState.
 * At init, two coroutines mirror the saved draft and the pending request from SettingsRepository,
 * and each new draft is copied into the state. Picking an Unsplash background looks for a local
 * copy first and downloads only when none exists. The companion helpers read video files and write
 * thumbnails without touching view model state.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.google.gson.Gson
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.Locale

class BackgroundManager(
    private val unsplashApi: UnsplashApi,
    @JvmField val settings: SettingsRepository,
    @JvmField val context: Context,
) : ViewModel() {
    companion object {
        // Label for the kind of background; Unsplash images are named by their file name.
        @JvmStatic
        fun backgroundType(source: BackgroundType, path: String?): String? =
            when (source) {
                // A null path gives null; otherwise only the last segment is kept, so
                // "/x/bg_a.jpg" gives "bg_a.jpg".
                BackgroundType.UNSPLASH -> path?.substringAfterLast('/')
                BackgroundType.PHOTO -> "custom_photo"
                BackgroundType.VIDEO -> "custom_video"
                BackgroundType.SOLID_COLOR -> "solid_color"
                BackgroundType.GRADIENT -> "gradient"
            }

        /**
         * Leftover milliseconds are dropped; 3,725,000 ms gives "01:02:05", and 65,000 ms gives
         * "01:05" because hours are shown only when nonzero.
         */
        @JvmStatic
        fun formatDuration(millis: Long): String {
            val totalSeconds = millis / 1000L
            val hours = totalSeconds / 3600L
            val minutes = totalSeconds % 3600L / 60L
            val seconds = totalSeconds % 60L
            return if (hours > 0L) {
                String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.US, "%02d:%02d", minutes, seconds)
            }
        }

        /**
         * Returns nothing, and every failure is logged and swallowed, so callers can't tell
         * whether a thumbnail was written.
         */
        @JvmStatic
        fun generateVideoThumbnail(videoPath: String) {
            try {
                val retriever = MediaMetadataRetriever()
                val frame = try {
                    retriever.setDataSource(videoPath)
                    // If the retriever's default frame is null, the sync frame at time 0 is tried;
                    // with no frame at all, nothing is written.
                    retriever.frameAtTime
                        ?: retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                } finally {
                    retriever.release()
                }
                if (frame == null) {
                    return
                }
                val width = frame.width
                val height = frame.height
                // Fit the frame into 480 px on its longer side
                val thumbnail = if (width <= 480 && height <= 480) {
                    frame
                } else {
                    // Aspect ratio is kept: 1920x1080 becomes 480x270, 1080x1920 becomes 270x480,
                    // and a 1000x1000 square takes the else branches to 480x480. coerceAtLeast(1)
                    // stops very thin frames from scaling to zero.
                    val ratio = width.toFloat() / height
                    val scaledWidth = if (width > height) 480 else (480.0f * ratio).toInt()
                    val scaledHeight = if (width > height) (480.0f / ratio).toInt() else 480
                    Bitmap.createScaledBitmap(
                        frame,
                        scaledWidth.coerceAtLeast(1),
                        scaledHeight.coerceAtLeast(1),
                        true
                    )
                }
                // The extension is replaced, so "/v/clip.mp4" gives "/v/clip_thumb.webp"; an
                // existing file is overwritten.
                val file = File(videoPath.substringBeforeLast('.') + "_thumb.webp")
                FileOutputStream(file).use { out ->
                    if (Build.VERSION.SDK_INT >= 30) {
                        thumbnail.compress(Bitmap.CompressFormat.WEBP_LOSSY, 80, out)
                    } else {
                        @Suppress("DEPRECATION")
                        thumbnail.compress(Bitmap.CompressFormat.WEBP, 80, out)
                    }
                }
                // Without scaling, thumbnail and frame are the same bitmap, and recycling both
                // would recycle it twice.
                if (thumbnail != frame) {
                    thumbnail.recycle()
                }
                frame.recycle()
            } catch (e: Exception) {
                Timber.e(e, "Error generating video thumbnail for $videoPath")
            }
        }

        /**
         * A missing or non-numeric duration counts as 0, and any exception also yields "00:00".
         */
        @JvmStatic
        fun getVideoDuration(videoPath: String): String {
            return try {
                val retriever = MediaMetadataRetriever()
                val duration = try {
                    retriever.setDataSource(videoPath)
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                } finally {
                    retriever.release()
                }
                formatDuration(duration?.toLongOrNull() ?: 0L)
            } catch (e: Exception) {
                "00:00"
            }
        }
    }

    /**
     * The last draft emitted by settings; it is null before the first emission and after reset.
     */
    @JvmField
    var draft: BackgroundDraft? = null
    @JvmField
    var pendingRequest: BackgroundRequest? = null

    @JvmField
    var downloadJob: Job? = null

    var selectedPath: String? = null

    @JvmField
    val state = MutableStateFlow(
        BackgroundState(
            BackgroundType.UNSPLASH, null, null, emptyList(), null, emptyList(), null, emptyList(), emptyMap(),
            0.05f, 0.3f, 0.0f, 0.0f, null, null, null, GradientDirection.TL_BR,
            0.0f, 1.0f, ThemeMode.SYSTEM_DEFAULT, 1.0f, 0.0f, 1.0f, 0.0f, true, false, emptyList(), 0, 0, 0,
            false, false, null, emptyList(), emptyList(), FontStyle.Default,
            "StudyAide", null, null, null
        )
    )
    val uiState: StateFlow<BackgroundState> = state.asStateFlow()

    val lock = Gson()

    /** The photos the API's background listing offers (empty until fetched, or when it cannot be reached). */
    val images = MutableStateFlow<List<BackgroundRequest>>(emptyList())

    /** Reads the API's background listing into [images]. */
    suspend fun fetchImages() {
        images.value = unsplashApi.fetchInitialUrls()
    }

    init {
        // A null emission leaves state unchanged, because applyPendingBackground returns early.
        viewModelScope.launch {
            settings.backgroundDraft.collect { saved ->
                draft = saved
                applyPendingBackground()
            }
        }
        viewModelScope.launch {
            settings.pendingRequest.collect { request ->
                pendingRequest = request
            }
        }
    }

    /**
     * Returns the copy's absolute path, or null when the URI can't be opened, the name resolves
     * outside custom_backgrounds, or an exception is logged.
     */
    fun copyToCustomBackgrounds(uri: Uri, fileName: String): String? {
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val dir = File(context.filesDir, "custom_backgrounds")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, fileName)
            // Canonical paths make names such as "../x.jpg" return null; the input is closed by
            // hand here because it is not yet inside use.
            if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                input.close()
                return null
            }
            // FileOutputStream truncates an existing file, so a repeated name replaces the earlier
            // copy.
            input.use { source ->
                val output = FileOutputStream(file)
                output.use { target ->
                    source.copyTo(target, 8192)
                }
            }
            file.absolutePath
        } catch (e: Exception) {
            Timber.e(e, "Error copying file from URI")
            null
        }
    }

    // Returns the path of a file with the same size and SHA-256 as the content behind the uri.
    fun findExistingCopy(uri: Uri, paths: List<String>): String? {
        // statSize is negative when the provider can't report a size; that case and any failure
        // give null, so no match is attempted.
        val size: Long? = try {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
                descriptor.statSize.takeIf { it >= 0L }
            }
        } catch (e: Exception) {
            null
        }
        if (size == null) {
            return null
        }
        // Only existing files with the exact byte length get hashed.
        val candidates = paths.map { File(it) }.filter { it.exists() && it.length() == size }
        if (candidates.isEmpty()) {
            return null
        }
        val sourceHash: String? = try {
            val digest = MessageDigest.getInstance("SHA-256")
            val input = context.contentResolver.openInputStream(uri)
            if (input == null) {
                null
            } else {
                input.use { stream ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = stream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        digest.update(buffer, 0, read)
                    }
                }
                // Gives a 64-character lowercase hex string, compared as text with each
                // candidate's hash.
                digest.digest().joinToString("") { "%02x".format(it) }
            }
        } catch (e: Exception) {
            null
        }
        if (sourceHash == null) {
            return null
        }
        // The first match in paths order wins; a candidate that fails to read gets a null hash and
        // is skipped.
        for (file in candidates) {
            val fileHash: String? = try {
                val digest = MessageDigest.getInstance("SHA-256")
                FileInputStream(file).use { stream ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = stream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        digest.update(buffer, 0, read)
                    }
                }
                digest.digest().joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                null
            }
            if (fileHash != null && fileHash == sourceHash) {
                return file.absolutePath
            }
        }
        return null
    }

    /**
     * Leaves uiState untouched; clearBackground runs later in viewModelScope, after this returns.
     */
    fun reset() {
        downloadJob?.cancel()
        downloadJob = null
        draft = null
        pendingRequest = null
        viewModelScope.launch {
            settings.clearBackground()
        }
    }

    /**
     * Only the background fields are copied; imagePaths, isLoading and the rest keep their values.
     */
    fun applyPendingBackground() {
        val snapshot = draft ?: return
        state.value = state.value.copy(
            type = snapshot.type,
            selectedImagePath = snapshot.selectedImagePath,
            unsplashUrl = snapshot.unsplashUrl,
            selectedPhotoPath = snapshot.selectedPhotoPath,
            selectedVideoPath = snapshot.selectedVideoPath,
            solidColor = snapshot.solidColor,
            start = snapshot.start,
            end = snapshot.end,
            gradientDirection = snapshot.gradientDirection,
            rangeStart = snapshot.rangeStart,
            rangeEnd = snapshot.rangeEnd
        )
    }

    fun loadImages(images: List<Long>) {
        viewModelScope.launch {
            state.value = state.value.copy(recentColors = images)
            settings.saveRecentColors(lock.toJson(images))
        }
    }

    /**
     * Runs in the caller's coroutine; isLoading is set before any file work and cleared in finally
     * on success or failure.
     */
    suspend fun selectBackground(dl: BackgroundRequest) {
        val downloadLink = dl.url
        val previousUrl = state.value.unsplashUrl

        state.value = state.value.copy(
            type = BackgroundType.UNSPLASH,
            unsplashUrl = downloadLink,
            isLoading = true
        )

        try {
            // Without dl.fileName, the link's hashCode is used with its minus sign replaced, so
            // -123 gives "bg_n123.jpg".
            val fileName = "bg_" + (dl.name ?: downloadLink.hashCode().toString().replace("-", "n")) + ".jpg"
            val unsplashDir = File(context.filesDir, "backgrounds")
            val customDir = File(context.filesDir, "custom_backgrounds")

            val unsplashFile = File(unsplashDir, fileName)
            val customFile = File(customDir, fileName)

            val currentPath = state.value.selectedImagePath
            // Checked in order: the current file (when the link was already the chosen one),
            // backgrounds, custom_backgrounds, then any known
            // local file ending in the name; only when all miss is the image downloaded.
            val targetFile: String? = when {
                (previousUrl == downloadLink || previousUrl == dl.downloadUrl) &&
                    currentPath != null && File(currentPath).exists() -> currentPath
                unsplashFile.exists() -> unsplashFile.absolutePath
                customFile.exists() -> customFile.absolutePath
                state.value.imagePaths.any { it.endsWith(fileName) } ->
                    state.value.imagePaths.first { it.endsWith(fileName) }
                else -> unsplashApi.downloadToInternal(downloadLink, fileName)
            }

            // distinct keeps first occurrences, so the target moves to the front: [a, t, b]
            // becomes [t, a, b].
            val localFiles = (listOfNotNull(targetFile) + state.value.imagePaths).distinct()
            state.value = state.value.copy(
                selectedImagePath = targetFile,
                imagePaths = localFiles,
                offsetX = 0.0f,
                offsetY = 0.0f
            )

            val savedName = targetFile!!.substringAfterLast('/')
            Analytics.log(BackgroundSelected(savedName, state.value.fontStyle.name))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Error downloading unsplash image")
        } finally {
            state.value = state.value.copy(
                isLoading = false
            )
        }
    }

    /**
     * The source always becomes GRADIENT; a null keeps the old color, so (null, c) changes only
     * the second color.
     */
    fun setGradientColors(c1: Long?, c2: Long?) {
        state.value = state.value.copy(
            type = BackgroundType.GRADIENT,
            start = c1 ?: state.value.start,
            end = c2 ?: state.value.end
        )
    }
}
