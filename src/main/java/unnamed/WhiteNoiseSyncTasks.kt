/*
 * The white-noise page's effects and click handler. The page keeps its own list of selected
 * sounds (a snapshot list, so the grid and the mixer recompose); these keep that list in step with
 * the sounds the audio player view model is playing, and hand the user's choices to the view model.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Volume a sound starts at when the user adds it to the mix. */
private const val DEFAULT_SOUND_VOLUME = 0.3f

/** The catalogue track as a sound-effect track of the mix, with its raw resource id and volume. */
private fun mixTrack(context: Context, track: Track, volume: Float): Track {
    val identifier = context.resources.getIdentifier(track.fileName, "raw", context.packageName)
    return Track(track.seq, identifier, track.title, track.fileName, SoundType.SE, track.iconType, volume)
}

/**
 * Runs whenever the playing list changes: sounds that stopped leave the selection, sounds that
 * started (and are in the catalogue) join it with their playing volume.
 */
class TrackSyncTask(
    private val playing: List<Track>?,
    private val selection: SnapshotStateList<Track>,
    private val tracks: Iterable<Track>,
    private val context: Context,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val current = playing.orEmpty()
        selection.removeAll { selected -> current.none { it.seq == selected.seq } }
        for (track in tracks) {
            val playingTrack = current.firstOrNull { it.seq == track.seq } ?: continue
            if (selection.none { it.seq == track.seq }) {
                selection.add(mixTrack(context, track, playingTrack.volume))
            }
        }
        return Unit
    }
}

/** Runs whenever the view model's per-sound volumes change and copies them onto the selection. */
class VolumeSyncTask(
    private val selection: SnapshotStateList<Track>,
    private val volumesState: State<Map<Int, Float>>,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val volumes = volumesState.value
        for (index in selection.indices) {
            val track = selection[index]
            val volume = volumes[track.seq] ?: continue
            if (volume != track.volume) {
                selection[index] = track.copy(volume = volume)
            }
        }
        return Unit
    }
}

/**
 * A tap on a sound of the grid: a selected sound leaves the mix, another one joins it. A premium
 * sound joins only for premium users or while a premium preview runs; otherwise the upgrade
 * prompt opens. The new mix goes to the view model, which logs the change and hands it to the player service.
 */
class TrackClickHandler(
    private val selection: SnapshotStateList<Track>,
    private val context: Context,
    private val viewModel: AudioPlayerViewModel,
    private val sharedState: State<Boolean>,
    private val dialogVisible: MutableState<Boolean>,
    private val accessState: State<Boolean>,
) : (Track) -> Unit {

    override fun invoke(track: Track) {
        val index = selection.indexOfFirst { it.seq == track.seq }
        if (index >= 0) {
            selection.removeAt(index)
        } else {
            if (track.isPremium && !sharedState.value && !accessState.value) {
                dialogVisible.value = true
                return
            }
            selection.add(mixTrack(context, track, DEFAULT_SOUND_VOLUME))
        }
        viewModel.mixSounds(selection.toList())
    }
}
