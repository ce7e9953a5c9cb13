/*
 * The full-screen customization editor's view model: it loads the saved customization into [state]
 * (users without premium are reset to their free photo background and neutral text style, as the
 * saved form would be), lists the API's background photos, and changes the state as the user picks
 * a photo (downloaded into backgrounds/ as [downloadJob]), the own photo or video (copied into
 * custom_backgrounds/, a video with a thumbnail of its first frame), a gradient and its direction, the theme, blur, zoom, line height and letter
 * spacing. A choice that needs premium, made by a user without it, shows as a premium preview; on
 * save CustomizationSaver then keeps the free photo background and neutral text style.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BackgroundManager(context: Context) : ViewModel() {

    private val context: Context = context.applicationContext

    val settings = SettingsManager(this.context)

    private val unsplashApi = UnsplashApi(this.context, settings.preferences)

    val state = MutableStateFlow(BackgroundState())

    /** The running photo download; saving waits for it. */
    var downloadJob: Job? = null

    /** The background described at the last save (CustomizationSavedEvent's backgroundChanged). */
    var lastSavedName: String? = null

    /** True once [load] has put the saved customization into [state]. */
    val loaded = MutableStateFlow(false)

    /** Reads the saved customization and the photo listing; see the file comment for the reset. */
    fun load() {
        viewModelScope.launch {
            PremiumRepository.refreshPremiumStatus()
            val premium = PremiumRepository.premium.value
            val type = try {
                BackgroundType.valueOf(settings.backgroundTypeName.first() ?: "UNSPLASH")
            } catch (e: Exception) {
                BackgroundType.UNSPLASH
            }
            val path = settings.selectedBgPath.first()
            val url = settings.selectedUnsplashUrl.first()
            val (start, end, directionName) = settings.gradientSetting.first()
            val direction = try {
                GradientDirection.valueOf(directionName ?: "TL_BR")
            } catch (e: Exception) {
                GradientDirection.TL_BR
            }
            val stored = settings.customization.first()
            val themeMode = try {
                ThemeMode.valueOf(stored[SettingsManager.THEME_MODE] ?: "SYSTEM_DEFAULT")
            } catch (e: Exception) {
                ThemeMode.SYSTEM_DEFAULT
            }
            val layoutMode = try {
                TextLayoutMode.valueOf(stored[SettingsManager.LAYOUT_MODE] ?: "CENTER")
            } catch (e: Exception) {
                TextLayoutMode.CENTER
            }
            var loadedState = state.value.copy(
                backgroundType = type,
                bgPath = path,
                unsplashUrl = url,
                gradient = if (start != null && end != null) GradientPreset(start, end) else GRADIENT_PRESETS[0],
                gradientDirection = direction,
                themeMode = themeMode,
                zoom = stored[SettingsManager.ZOOM] ?: 1f,
                lineHeight = stored[SettingsManager.LINE_HEIGHT] ?: 1f,
                letterSpacing = stored[SettingsManager.LETTER_SPACING] ?: 0f,
                blur = stored[SettingsManager.BLUR] ?: 0f,
                primaryText = stored[SettingsManager.PRIMARY_TEXT],
                secondaryText = stored[SettingsManager.SECONDARY_TEXT],
                textScale = stored[SettingsManager.TEXT_SCALE] ?: 1f,
                textAlpha = stored[SettingsManager.TEXT_ALPHA] ?: 1f,
                positionX = stored[SettingsManager.POSITION_X] ?: 0.5f,
                positionY = stored[SettingsManager.POSITION_Y] ?: 0.5f,
                referenceTime = stored[SettingsManager.REFERENCE_TIME],
                startTime = stored[SettingsManager.START_TIME],
                endTime = stored[SettingsManager.END_TIME],
                layoutMode = layoutMode,
                offsetX = stored[SettingsManager.OFFSET_X] ?: 0f,
                offsetY = stored[SettingsManager.OFFSET_Y] ?: 0f,
                showDetails = stored[SettingsManager.SHOW_DETAILS] ?: true,
                customPhotos = listCustomPhotos(path),
                customVideos = listCustomVideos(),
            )
            if (!premium) {
                // Without premium only the listed photos are open: the last free photo comes back.
                loadedState = loadedState.copy(
                    backgroundType = BackgroundType.UNSPLASH,
                    bgPath = if (type == BackgroundType.UNSPLASH) path else settings.preferences.lastFreeBgPath.first() ?: path,
                    themeMode = ThemeMode.SYSTEM_DEFAULT,
                    zoom = 1f,
                    lineHeight = 1f,
                    letterSpacing = 0f,
                    blur = 0f,
                )
            }
            lastSavedName = describeBackground(loadedState.backgroundType, loadedState.bgPath)
            state.value = loadedState
            loaded.value = true
            // The listing is read first: the user may change the state while it loads.
            val photos = unsplashApi.fetchInitialUrls()
            state.value = state.value.copy(photos = photos)
        }
    }

    /** Whether the state holds a choice that needs premium (shown as a preview to free users). */
    fun needsPremium(current: BackgroundState = state.value): Boolean =
        current.backgroundType != BackgroundType.UNSPLASH ||
            current.themeMode != ThemeMode.SYSTEM_DEFAULT ||
            current.zoom != 1f || current.lineHeight != 1f || current.letterSpacing != 0f || current.blur != 0f

    /** Picks a listed photo: the local copy in backgrounds/ when there is one, else downloads it. */
    fun selectPhoto(image: UnsplashApi.BackgroundImage) {
        downloadJob?.cancel()
        state.value = state.value.copy(backgroundType = BackgroundType.UNSPLASH, unsplashUrl = image.url, isLoading = true)
        downloadJob = viewModelScope.launch {
            try {
                val fileName = "bg_" + (image.name ?: image.id.hashCode().toString().replace("-", "n")) + ".jpg"
                val existing = File(File(context.filesDir, "backgrounds"), fileName)
                val path = try {
                    if (existing.exists()) existing.absolutePath else unsplashApi.downloadToInternal(image.url, fileName)
                } catch (e: Exception) {
                    // As at start-up, a failed download keeps the remote URL as the background.
                    image.url
                }
                state.value = state.value.copy(bgPath = path)
            } finally {
                state.value = state.value.copy(isLoading = false)
            }
        }
    }

    /** Copies the user's own photo into custom_backgrounds/ and makes it the background. */
    fun importPhoto(uri: Uri) = importMedia(uri, video = false)

    /** Copies the user's own video into custom_backgrounds/ (with its thumbnail) and makes it the background. */
    fun importVideo(uri: Uri) = importMedia(uri, video = true)

    private fun importMedia(uri: Uri, video: Boolean) {
        viewModelScope.launch {
            val path = withContext(Dispatchers.IO) {
                try {
                    val dir = File(context.filesDir, "custom_backgrounds").apply { mkdirs() }
                    val name = (if (video) "video_" else "photo_") + System.currentTimeMillis() + (if (video) ".mp4" else ".jpg")
                    val file = File(dir, name)
                    val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
                    input.use { source -> FileOutputStream(file).use { source.copyTo(it, 8192) } }
                    if (video) writeVideoThumbnail(file)
                    file.absolutePath
                } catch (e: Exception) {
                    Timber.e(e, "Error copying file from URI")
                    null
                }
            } ?: return@launch
            state.value = state.value.copy(
                backgroundType = if (video) BackgroundType.VIDEO else BackgroundType.PHOTO,
                bgPath = path,
                customPhotos = listCustomPhotos(path),
                customVideos = listCustomVideos(),
            )
        }
    }

    /** Makes one of the user's own videos the background. */
    fun selectCustomVideo(path: String) {
        state.value = state.value.copy(backgroundType = BackgroundType.VIDEO, bgPath = path, customPhotos = listCustomPhotos(path))
    }

    /** Makes one of the user's own photos the background. */
    fun selectCustomPhoto(path: String) {
        state.value = state.value.copy(backgroundType = BackgroundType.PHOTO, bgPath = path, customPhotos = listCustomPhotos(path))
    }

    /** Deletes one of the user's own photos; if it was the background, the last free photo comes back. */
    fun deleteCustomPhoto(path: String) {
        viewModelScope.launch {
            File(path).delete()
            thumbnailOf(path).delete()
            val current = state.value
            state.value = if (current.bgPath == path) {
                current.copy(
                    backgroundType = BackgroundType.UNSPLASH,
                    bgPath = settings.preferences.lastFreeBgPath.first(),
                    customPhotos = listCustomPhotos(null),
                    customVideos = listCustomVideos(),
                )
            } else {
                current.copy(customPhotos = listCustomPhotos(current.bgPath), customVideos = listCustomVideos())
            }
        }
    }

    fun selectGradient(preset: GradientPreset) {
        state.value = state.value.copy(backgroundType = BackgroundType.GRADIENT, gradient = preset)
    }

    fun selectDirection(direction: GradientDirection) {
        state.value = state.value.copy(backgroundType = BackgroundType.GRADIENT, gradientDirection = direction)
    }

    fun setThemeMode(mode: ThemeMode) { state.value = state.value.copy(themeMode = mode) }
    fun setBlur(blur: Float) { state.value = state.value.copy(blur = blur) }
    fun setZoom(zoom: Float) { state.value = state.value.copy(zoom = zoom) }
    fun setLineHeight(lineHeight: Float) { state.value = state.value.copy(lineHeight = lineHeight) }
    fun setLetterSpacing(letterSpacing: Float) { state.value = state.value.copy(letterSpacing = letterSpacing) }

    /**
     * Saves through CustomizationSaver (which decides what a user without premium keeps); a premium
     * user's gradient is saved with it. [onDone] runs when every write succeeded.
     */
    fun save(onDone: () -> Unit) {
        viewModelScope.launch {
            val current = state.value
            if (PremiumRepository.premium.value) {
                settings.saveGradient(current.gradient.start, current.gradient.end, current.gradientDirection.name)
            }
            CustomizationSaver(this@BackgroundManager, onDone).save()
        }
    }

    private fun customFiles(): List<File> =
        (File(context.filesDir, "custom_backgrounds").listFiles() ?: emptyArray())
            .filter { it.isFile && !it.name.endsWith("_thumb.webp") }
            .sortedBy { it.name }

    private fun listCustomPhotos(selectedPath: String?): List<CustomPhoto> =
        customFiles().filter { !it.name.endsWith(".mp4") }.map { CustomPhoto(it.absolutePath, it.absolutePath == selectedPath) }

    private fun listCustomVideos(): List<String> =
        customFiles().filter { it.name.endsWith(".mp4") }.map { it.absolutePath }

    /** Writes the video's first frame, fitted into 480 px, as "<name>_thumb.webp" beside it; failures are logged. */
    private fun writeVideoThumbnail(video: File) {
        try {
            val retriever = MediaMetadataRetriever()
            val frame = try {
                retriever.setDataSource(video.absolutePath)
                retriever.frameAtTime ?: retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } finally {
                retriever.release()
            }
            if (frame == null) return
            val scale = minOf(1f, 480f / maxOf(frame.width, frame.height))
            val thumbnail = if (scale < 1f) {
                Bitmap.createScaledBitmap(frame, (frame.width * scale).toInt().coerceAtLeast(1), (frame.height * scale).toInt().coerceAtLeast(1), true)
            } else frame
            FileOutputStream(thumbnailOf(video.absolutePath)).use { out ->
                if (Build.VERSION.SDK_INT >= 30) {
                    thumbnail.compress(Bitmap.CompressFormat.WEBP_LOSSY, 80, out)
                } else {
                    @Suppress("DEPRECATION")
                    thumbnail.compress(Bitmap.CompressFormat.WEBP, 80, out)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error generating video thumbnail for %s", video)
        }
    }

    companion object {
        /** The gradient presets offered (ARGB start and end colours). */
        @JvmField
        val GRADIENT_PRESETS: List<GradientPreset> = listOf(
            GradientPreset(0xFF2B5876, 0xFF4E4376),
            GradientPreset(0xFFFF7E5F, 0xFFFEB47B),
            GradientPreset(0xFF11998E, 0xFF38EF7D),
            GradientPreset(0xFF0F2027, 0xFF2C5364),
        )

        /** The thumbnail file of an own video ("/v/clip.mp4" gives "/v/clip_thumb.webp"). */
        @JvmStatic
        fun thumbnailOf(videoPath: String): File = File(videoPath.substringBeforeLast('.') + "_thumb.webp")

        /** The saved background as analytics names it: a listed photo by its file name, else its kind. */
        @JvmStatic
        fun describeBackground(type: BackgroundType, path: String?): String? = when (type) {
            BackgroundType.UNSPLASH -> path?.substringAfterLast('/')
            BackgroundType.PHOTO -> "custom_photo"
            BackgroundType.VIDEO -> "custom_video"
            BackgroundType.SOLID_COLOR -> "solid_color"
            BackgroundType.GRADIENT -> "gradient"
        }
    }
}
