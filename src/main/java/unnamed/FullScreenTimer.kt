/*
 * Home's "fullscreen" route (screen name "FullScreen"): the timer alone over the background the
 * full-screen customization saved (HomeBackground: photo, own photo, video frame, colour or
 * gradient, with its blur and dim), drawn by the clock the customization's preview shows
 * (FullScreenClock) in the saved theme (light: dark text, otherwise light text) and text style
 * (scale and offset). The timer page's full-screen button opens it; the exit button (the first
 * commit's "Filled.FullscreenExit" icon) or Back returns to the pager, and the background button
 * (its wallpaper icon) opens the customization (FullScreenCustomizationActivity). As on the timer
 * page, the phase ends here when its clock runs out. A user without premium sees the free choices
 * only (HomeBackground.saved).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Wallpaper
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.unit.dp

/** The full-screen timer of [viewModel]; [onExit] returns to the pager. */
@Composable
fun FullScreenTimer(viewModel: PomodoroViewModel, onExit: () -> Unit) {
    val context = LocalContext.current
    val backgroundFlow = remember(context) { HomeBackground.saved(context.applicationContext) }
    val background by backgroundFlow.collectAsState(null)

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
        val color = if (saved?.themeMode == ThemeMode.LIGHT) Color.Black else Color.White
        FullScreenClock.clockSurface(
            false, false, false, false, 0L, 0L, false, null, null, saved?.themeMode ?: ThemeMode.SYSTEM_DEFAULT,
            saved?.textScale ?: 1f, saved?.textOffset ?: 0f, remaining.toLong(), viewModel.runningState.value,
            AdPhase.entries[phase.ordinal], viewModel.activeCycleState.intValue, viewModel.sessionsPerCycleState.intValue, null, null, 1f,
            {}, {}, {}, onExit, ContextAction(context, 8), viewModel.selectedTaskTitleState.value, null, false,
            Modifier.fillMaxSize(),
        )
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
