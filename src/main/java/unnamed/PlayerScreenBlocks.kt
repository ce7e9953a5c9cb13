/*
 * The callbacks and the sheet content that PlayerScreen builds for the player sheet and no file of
 * the first commit declares: the view model's repeat, next, previous and shuffle (ViewModelLambda
 * kinds 1-4), the heart of the current track (StateDispatcher kind 29) and the sleep-timer sheet
 * (SheetContentLambda: a duration from 1 to 120 minutes, "Set timer" through SleepTimerController,
 * which fades the music over its last ten seconds and stops it, and "Turn off timer").
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renravo.studyaide.R

/** The player's repeat (kind 1: off, whole list, current track), next (2), previous (3) and shuffle (4). */
class ViewModelLambda(private val viewModel: AudioPlayerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.cycleRepeatMode()
            2 -> viewModel.skipNext()
            3 -> viewModel.skipPrevious()
            else -> viewModel.toggleShuffle()
        }
    }
}

/** Toggles the heart of the player's current track (kind 29); nothing without a track. */
class StateDispatcher(@Suppress("unused") private val kind: Int, private val uiState: RotationTarget, private val store: FavoriteTrackHolder) :
    () -> Unit {
    override fun invoke() {
        val track = uiState.currentTrack ?: return
        store.toggleFavorite(track.id)
    }
}

/** The sleep-timer presets a tap sets, in minutes (the slider takes any other). */
private val SLEEP_PRESETS = listOf(15, 30, 60, 90)

/**
 * The sleep-timer sheet: [hasItems] while a timer runs (then the seconds left, [remaining], show
 * and "Turn off timer" ends it); "Set timer" starts one for the chosen minutes. Both close the
 * sheet ([sheetVisible]).
 */
class SheetContentLambda(
    private val hasItems: Boolean,
    private val audioPlayerViewModel: AudioPlayerViewModel,
    @Suppress("unused") private val pomodoroViewModel: PomodoroViewModel?,
    private val remaining: State<*>,
    @Suppress("unused") private val playing: State<*>,
    private val sheetVisible: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable({
        // The activity's sleep timer (Home's, which HomeScreenContent holds), not the route's.
        val owner = (LocalActivity.current as? ViewModelStoreOwner) ?: checkNotNull(LocalViewModelStoreOwner.current)
        val sleepTimer: SleepTimerController = viewModel(viewModelStoreOwner = owner, factory = AudioViewModelFactory(2, null, null, null))
        var minutes by remember { mutableIntStateOf(30) }
        Column(Modifier.padding(16.dp).testTag("sleep_timer_sheet")) {
            Text(stringResource(R.string.sleep_timer_menu_item), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
            if (hasItems) {
                val seconds = (remaining.value as? Int) ?: 0
                Text(
                    "${stringResource(R.string.sleep_timer_menu_item)} %d:%02d".format(seconds / 60, seconds % 60),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.testTag("sleep_timer_remaining"),
                )
            }
            Text(
                "$minutes ${stringResource(R.string.label_minute)}",
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(vertical = 8.dp).testTag("sleep_timer_value"),
            )
            Slider(
                value = minutes.toFloat(),
                onValueChange = { minutes = it.toInt().coerceIn(1, 120) },
                valueRange = 1f..120f,
                steps = 118,
                modifier = Modifier.fillMaxWidth().testTag("sleep_timer_minutes"),
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                for (preset in SLEEP_PRESETS) {
                    TextButton(onClick = { minutes = preset }, modifier = Modifier.testTag("sleep_timer_preset_$preset")) {
                        Text("$preset")
                    }
                }
            }
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                if (hasItems) {
                    TextButton(
                        onClick = { sleepTimer.stop(audioPlayerViewModel); sheetVisible.value = false },
                        modifier = Modifier.testTag("sleep_timer_stop"),
                    ) {
                        Text(stringResource(R.string.sleep_timer_stop), fontWeight = FontWeight.SemiBold)
                    }
                }
                Button(
                    onClick = { sleepTimer.start(minutes, audioPlayerViewModel); sheetVisible.value = false },
                    modifier = Modifier.testTag("sleep_timer_apply"),
                ) {
                    Text(stringResource(R.string.sleep_timer_apply), fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }, composer, 0)
}

/** Scrolls the home pager to [page] (NavigationLambda's coroutine). */
class PagerScroll(private val pager: androidx.compose.foundation.pager.PagerState, private val page: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = pager.animateScrollToPage(page)
}
