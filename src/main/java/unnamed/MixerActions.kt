/*
 * The mixer's callbacks (UiHelpers.volumeMixerPanel and volumeRow, the white-noise page), R8 lambda
 * classes that no file declares: ViewModelAction over the audio player view model (kind 2 the
 * panel's lifetime effect, kind 4 the white-noise page's, kinds 3 and 5 the music volume),
 * PomodoroAction over the timer's view model (kind 4 the alert volume), TrackAction (kind 20 one
 * sound's volume), SyncFloatEffect (kind 1: a row's slider takes a new volume from its caller) and
 * SliderChangeHandler (kind 1: a drag moves the row's slider and hands the value on).
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import com.renravo.studyaide.feature.audio.domain.model.Track
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewModelAction(private val viewModel: AudioPlayerViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        // The panel's lifetime effect: the panel keeps no resource of its own, so leaving it has
        // nothing to undo.
        2 -> with(arg as DisposableEffectScope) {
            onDispose { }
        }
        // The white-noise page's lifetime effect: the player service stays bound while it shows.
        4 -> with(arg as DisposableEffectScope) {
            viewModel.bindPlayerService()
            onDispose { }
        }
        // The music (BGM) volume row (kind 3; kind 5 on the white-noise page).
        else -> viewModel.setVolume(arg as Float)
    }
}

class PomodoroAction(private val viewModel: PomodoroViewModel, private val kind: Int) : (Float) -> Unit {

    /** The alert sound row: the timer's alert volume. */
    override fun invoke(volume: Float) = viewModel.setAlertVolume(volume)
}

class TrackAction(private val kind: Int, private val viewModel: AudioPlayerViewModel, private val track: Track) : (Float) -> Unit {

    /** One sound's row: that sound's volume in the mix. */
    override fun invoke(volume: Float) = viewModel.setTrackVolume(volume, track.seq)
}

class SyncFloatEffect(
    private val volume: Float,
    private val sliderValue: MutableFloatState,
    private val continuation: Continuation<Unit>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** A new volume from the caller moves the row's slider to it. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        sliderValue.floatValue = volume
        return Unit
    }
}

class SliderChangeHandler(
    private val onVolumeChange: (Float) -> Unit,
    private val sliderValue: MutableFloatState,
    private val kind: Int,
) : (Float) -> Unit {

    /** A drag shows at once on the row's slider and goes on to the row's owner. */
    override fun invoke(value: Float) {
        sliderValue.floatValue = value
        onVolumeChange(value)
    }
}
