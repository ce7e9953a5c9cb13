/*
 * Home's background as the full-screen customization saved it, for the home screen to draw behind
 * its content: the saved photo (listed or own; a file, or its URL when the download failed), the own
 * video's thumbnail, or the gradient, with the saved blur. A user without premium sees their free photo whatever was saved
 * before (as BackgroundManager's load resets it). [saved] is the state; [Render] draws it.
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

    /** The background Home draws. */
    data class Saved(
        val type: BackgroundType,
        /** The photo's file path or URL (UNSPLASH, PHOTO); null while none is saved. */
        val photo: String?,
        val gradient: GradientPreset,
        val direction: GradientDirection,
        val blur: Float,
        val themeMode: ThemeMode,
        /** Where the photo's crop sits: (-1, -1) the top left, (0, 0) the centre. */
        val offset: Pair<Float, Float> = Pair(0f, 0f),
    )

    /** The saved background, following every save. */
    @JvmStatic
    fun saved(context: Context): Flow<Saved> {
        val settings = SettingsManager(context)
        return combine(
            settings.backgroundTypeName,
            settings.selectedBgPath,
            settings.preferences.lastFreeBgPath,
            settings.gradientSetting,
            settings.customization,
            PremiumRepository.premium,
            settings.preferences.bgOffsetXFlow,
        ) { values ->
            val typeName = values[0] as String?
            val path = values[1] as String?
            val lastFree = values[2] as String?
            @Suppress("UNCHECKED_CAST")
            val gradient = values[3] as Triple<Long?, Long?, String?>
            val stored = values[4] as androidx.datastore.preferences.core.Preferences
            val premium = values[5] as Boolean
            @Suppress("UNCHECKED_CAST")
            val offset = values[6] as Pair<Float, Float>
            val type = try { BackgroundType.valueOf(typeName ?: "UNSPLASH") } catch (e: Exception) { BackgroundType.UNSPLASH }
            val direction = try { GradientDirection.valueOf(gradient.third ?: "TL_BR") } catch (e: Exception) { GradientDirection.TL_BR }
            val preset = if (gradient.first != null && gradient.second != null) GradientPreset(gradient.first!!, gradient.second!!)
            else BackgroundManager.GRADIENT_PRESETS[0]
            val theme = try { ThemeMode.valueOf(stored[SettingsManager.THEME_MODE] ?: "SYSTEM_DEFAULT") } catch (e: Exception) { ThemeMode.SYSTEM_DEFAULT }
            if (premium || type == BackgroundType.UNSPLASH) {
                Saved(type, path, preset, direction, stored[SettingsManager.BLUR] ?: 0f, theme, offset)
            } else {
                Saved(BackgroundType.UNSPLASH, lastFree ?: path, preset, direction, 0f, ThemeMode.SYSTEM_DEFAULT, offset)
            }
        }
    }

    /** Draws [background] filling [modifier]'s bounds. */
    @Composable
    fun Draw(background: Saved, modifier: Modifier = Modifier) {
        val blurred = if (background.blur > 0f && Build.VERSION.SDK_INT >= 31) modifier.blur(background.blur.dp) else modifier
        when (background.type) {
            BackgroundType.GRADIENT, BackgroundType.SOLID_COLOR -> Box(
                modifier.fillMaxSize().background(
                    Brush.linearGradient(
                        listOf(Color(background.gradient.start), Color(background.gradient.end)),
                        start = directionStart(background.direction),
                        end = directionEnd(background.direction),
                    )
                )
            )
            else -> {
                val photo = if (background.type == BackgroundType.VIDEO) {
                    background.photo?.let { BackgroundManager.thumbnailOf(it) }?.takeIf { it.exists() }?.absolutePath
                } else background.photo
                if (photo != null) {
                    AsyncImage(
                        model = if (photo.startsWith("http")) photo else File(photo),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        alignment = BiasAlignment(background.offset.first.coerceIn(-1f, 1f), background.offset.second.coerceIn(-1f, 1f)),
                        modifier = blurred.fillMaxSize(),
                    )
                } else {
                    Box(modifier.fillMaxSize().background(Color.Black))
                }
            }
        }
    }

    /** Home's saved background, following every save. */
    @Composable
    fun Render(modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val flow = remember(context) { saved(context.applicationContext) }
        val background by flow.collectAsState(initial = null)
        background?.let { Draw(it, modifier) }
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
