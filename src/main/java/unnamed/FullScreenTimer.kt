/*
 * Home's "fullscreen" route (screen name "FullScreen"): the timer alone over the background the
 * full-screen customization saved (HomeBackground: photo, own photo, video thumbnail or gradient,
 * with its blur), its text in the saved style: the theme gives the text colour (light: dark text,
 * otherwise light text, as the customization's preview), zoom scales it, line height and letter
 * spacing apply. The timer page's full-screen button opens it; the exit button (the first commit's
 * "Filled.FullscreenExit" icon) or Back returns to the pager, and the background button (its
 * wallpaper icon) opens the customization (FullScreenCustomizationActivity). As on the timer page,
 * the phase ends here when its clock runs out. A user without premium sees the free choices only
 * (as BackgroundManager's load resets them).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Wallpaper
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

object FullScreenStyle {

    /** The saved text style: zoom, line height (a factor) and letter spacing (em). */
    data class TextStyle(val zoom: Float = 1f, val lineHeight: Float = 1f, val letterSpacing: Float = 0f)

    /** The saved text style, following every save; the defaults for a user without premium. */
    @JvmStatic
    fun textStyle(context: Context): Flow<TextStyle> =
        combine(SettingsManager(context).customization, PremiumRepository.premium) { stored, premium ->
            if (premium) {
                TextStyle(
                    stored[SettingsManager.ZOOM] ?: 1f,
                    stored[SettingsManager.LINE_HEIGHT] ?: 1f,
                    stored[SettingsManager.LETTER_SPACING] ?: 0f,
                )
            } else {
                TextStyle()
            }
        }

    /** The text colour for [theme], as the customization's preview shows it. */
    fun textColor(theme: ThemeMode?): Color = if (theme == ThemeMode.LIGHT) Color.Black else Color.White
}

/** The full-screen timer of [viewModel]; [onExit] returns to the pager. */
@Composable
fun FullScreenTimer(viewModel: PomodoroViewModel, onExit: () -> Unit) {
    val context = LocalContext.current
    val backgroundFlow = remember(context) { HomeBackground.saved(context.applicationContext) }
    val styleFlow = remember(context) { FullScreenStyle.textStyle(context.applicationContext) }
    val background by backgroundFlow.collectAsState(null)
    val style by styleFlow.collectAsState(FullScreenStyle.TextStyle())

    val phase = viewModel.activePhaseState.value
    val remaining =
        if (phase == PomodoroPhase.READY) viewModel.durationForPhase(phase) else viewModel.remainingSecondsState.intValue
    val due = viewModel.runningState.value && viewModel.remainingSecondsState.intValue <= 0
    LaunchedEffect(due) {
        if (due) viewModel.completePhase()
    }

    val saved = background
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("fullscreen_timer")) {
        if (saved != null) {
            Box(Modifier.fillMaxSize().testTag("fullscreen_background_" + saved.type.name)) {
                HomeBackground.Draw(saved, Modifier.fillMaxSize())
            }
        }
        val color = FullScreenStyle.textColor(saved?.themeMode)
        Column(Modifier.align(Alignment.Center).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                phaseLabel(phase),
                color = color,
                fontSize = (20f * style.zoom).sp,
                letterSpacing = style.letterSpacing.em,
                modifier = Modifier.testTag("fullscreen_phase"),
            )
            viewModel.selectedTaskTitleState.value?.let { title ->
                Text(title, color = color, fontSize = (16f * style.zoom).sp, letterSpacing = style.letterSpacing.em)
            }
            Text(
                formatClock(remaining),
                color = color,
                fontSize = (72f * style.zoom).sp,
                lineHeight = (80f * style.zoom * style.lineHeight).sp,
                letterSpacing = style.letterSpacing.em,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("fullscreen_clock"),
            )
        }
        Row(Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            IconButton(onClick = ContextAction(context, 8), modifier = Modifier.testTag("fullscreen_background_button")) {
                Icon(Icons.Filled.Wallpaper, contentDescription = "Background settings", tint = color, modifier = Modifier.size(26.dp))
            }
            IconButton(onClick = onExit, modifier = Modifier.testTag("fullscreen_exit")) {
                Icon(Icons.Filled.FullscreenExit, contentDescription = "Exit full screen", tint = color, modifier = Modifier.size(26.dp))
            }
        }
    }
}
