/*
 * The background the full-screen customization saved, for Home and the full-screen timer to draw:
 * the listed photo (a file, or its URL when the download failed), the user's photo, the user's
 * video (its first frame), a solid colour or a gradient, with the saved blur, dim and crop, and the
 * clock's saved theme and text style. A user without premium sees their free photo and the neutral
 * text style whatever was saved before (as CustomizationSaver saves it for them). [saved] is the
 * state; [renderBackground] draws a background (the editor's preview draws through it too).
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

object HomeBackground {

    /** The saved customization as Home and the full-screen timer draw it. */
    data class Saved(
        val type: BackgroundType,
        val imagePath: String?,
        val url: String?,
        val photoPath: String?,
        val videoPath: String?,
        val solidColor: Long?,
        val start: Long?,
        val end: Long?,
        val direction: GradientDirection,
        val rangeStart: Float,
        val rangeEnd: Float,
        val blur: Float,
        val dim: Float,
        val offsetX: Float,
        val offsetY: Float,
        val themeMode: ThemeMode,
        /** The clock's text scale and offset (the dark pair when darkMode was saved, else the light one). */
        val textScale: Float,
        val textOffset: Float,
    ) {
        /** The image shown (a file path or URL), or null for colours and while none is saved. */
        val photo: String?
            get() = when (type) {
                BackgroundType.UNSPLASH -> imagePath ?: url
                BackgroundType.PHOTO -> photoPath
                BackgroundType.VIDEO -> videoPath
                else -> null
            }
    }

    /** The saved customization, following every save. */
    @JvmStatic
    fun saved(context: Context): Flow<Saved> {
        val settings = SettingsRepository(context)
        return combine(
            settings.backgroundTypeName,
            settings.selectedBgPath,
            settings.selectedUnsplashUrl,
            settings.preferences.lastFreeBgPath,
            settings.customization,
            PremiumRepository.premium,
        ) { values ->
            val type = SettingsRepository.backgroundTypeOf(values[0] as String?)
            val path = values[1] as String?
            val url = values[2] as String?
            val lastFree = values[3] as String?
            val stored = values[4] as androidx.datastore.preferences.core.Preferences
            val premium = values[5] as Boolean
            val dark = stored[SettingsRepository.DARK_MODE] ?: true
            val theme = try { ThemeMode.valueOf(stored[SettingsRepository.THEME_MODE] ?: "SYSTEM_DEFAULT") } catch (e: Exception) { ThemeMode.SYSTEM_DEFAULT }
            val saved = Saved(
                type, path, url, stored[SettingsRepository.PHOTO_PATH], stored[SettingsRepository.VIDEO_PATH],
                stored[SettingsRepository.SOLID_COLOR], stored[SettingsRepository.GRADIENT_START], stored[SettingsRepository.GRADIENT_END],
                SettingsRepository.gradientDirectionOf(stored[SettingsRepository.GRADIENT_DIRECTION]),
                stored[SettingsRepository.RANGE_START] ?: 0f, stored[SettingsRepository.RANGE_END] ?: 1f,
                stored[SettingsRepository.BLUR] ?: 0.05f, stored[SettingsRepository.DIM] ?: 0.3f,
                stored[SettingsRepository.OFFSET_X] ?: 0f, stored[SettingsRepository.OFFSET_Y] ?: 0f,
                theme,
                (if (dark) stored[SettingsRepository.DARK_SCALE] else stored[SettingsRepository.LIGHT_SCALE]) ?: 1f,
                (if (dark) stored[SettingsRepository.DARK_OFFSET] else stored[SettingsRepository.LIGHT_OFFSET]) ?: 0f,
            )
            if (premium || type == BackgroundType.UNSPLASH) {
                saved
            } else {
                saved.copy(type = BackgroundType.UNSPLASH, imagePath = lastFree ?: path, themeMode = ThemeMode.SYSTEM_DEFAULT, textScale = 1f, textOffset = 0f)
            }
        }
    }

    /** Draws [background] filling [modifier]'s bounds. */
    @Composable
    fun Draw(background: Saved, modifier: Modifier = Modifier) {
        renderBackground(
            background.type, background.imagePath, background.url, background.photoPath, background.start, background.end,
            background.direction, background.videoPath, background.solidColor, background.blur, background.dim,
            background.offsetX, background.offsetY, background.rangeStart, background.rangeEnd, true, modifier,
        )
    }

    /** Home's saved background, following every save. */
    @Composable
    fun Render(modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val flow = remember(context) { saved(context.applicationContext) }
        val background by flow.collectAsState(initial = null)
        background?.let { Draw(it, modifier) }
    }

    /**
     * Draws a background: the listed photo ([imagePath], else [url]), the user's photo, the first
     * frame of the user's video, a solid colour, or a gradient from [start] (up to [rangeStart]) to
     * [end] (from [rangeEnd]) along [direction]; a photo is cropped at ([offsetX], [offsetY]) and
     * blurred by [blur] (a fraction of 40 dp), and [dim] darkens it all. [fill] fills the bounds.
     */
    @Composable
    @JvmStatic
    fun renderBackground(
        type: BackgroundType,
        imagePath: String?,
        url: String?,
        photoPath: String?,
        start: Long?,
        end: Long?,
        direction: GradientDirection,
        videoPath: String?,
        solidColor: Long?,
        blur: Float,
        dim: Float,
        offsetX: Float,
        offsetY: Float,
        rangeStart: Float,
        rangeEnd: Float,
        fill: Boolean,
        modifier: Modifier?,
    ) {
        val base = (modifier ?: Modifier).let { if (fill) it.fillMaxSize() else it }
        Box(base) {
            when (type) {
                BackgroundType.SOLID_COLOR -> Box(Modifier.fillMaxSize().background(Color((solidColor ?: 0xFF000000L).toInt())))
                BackgroundType.GRADIENT -> {
                    val first = Color((start ?: GradientPresets.presets[0].start).toInt())
                    val second = Color((end ?: GradientPresets.presets[0].end).toInt())
                    Box(
                        Modifier.fillMaxSize().background(
                            Brush.linearGradient(
                                rangeStart to first, rangeEnd to second,
                                start = directionStart(direction),
                                end = directionEnd(direction),
                            )
                        )
                    )
                }
                else -> {
                    val image = when (type) {
                        BackgroundType.PHOTO -> photoPath
                        BackgroundType.VIDEO -> videoPath?.let { File(it.substringBeforeLast('.') + "_thumb.webp") }?.takeIf { it.exists() }?.absolutePath
                        else -> imagePath?.takeIf { !it.startsWith("/") || File(it).exists() } ?: url
                    }
                    if (image != null) {
                        val blurred = if (blur > 0f && Build.VERSION.SDK_INT >= 31) Modifier.blur((blur * 40f).dp) else Modifier
                        AsyncImage(
                            model = if (image.startsWith("http")) image else File(image),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            alignment = BiasAlignment(offsetX.coerceIn(-1f, 1f), offsetY.coerceIn(-1f, 1f)),
                            modifier = blurred.fillMaxSize(),
                        )
                    } else {
                        Box(Modifier.fillMaxSize().background(Color.Black))
                    }
                }
            }
            if (dim > 0f) Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = dim.coerceIn(0f, 1f))))
        }
    }

    private fun directionStart(direction: GradientDirection): Offset = when (direction) {
        GradientDirection.LR, GradientDirection.TB, GradientDirection.TL_BR -> Offset.Zero
        GradientDirection.TR_BL -> Offset(Float.POSITIVE_INFINITY, 0f)
        GradientDirection.BL_TR -> Offset(0f, Float.POSITIVE_INFINITY)
        GradientDirection.BR_TL -> Offset.Infinite
    }

    private fun directionEnd(direction: GradientDirection): Offset = when (direction) {
        GradientDirection.LR -> Offset(Float.POSITIVE_INFINITY, 0f)
        GradientDirection.TB -> Offset(0f, Float.POSITIVE_INFINITY)
        GradientDirection.TL_BR -> Offset.Infinite
        GradientDirection.TR_BL -> Offset(0f, Float.POSITIVE_INFINITY)
        GradientDirection.BL_TR -> Offset(Float.POSITIVE_INFINITY, 0f)
        GradientDirection.BR_TL -> Offset.Zero
    }
}
