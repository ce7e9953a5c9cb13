/*
 * The two callbacks AudioPlayerViewModel hands the bound AudioPlayerService, selected by kind:
 * kind 0 is added to the service's playlist listeners and receives each new PlayListItem; kind 1
 * is added to its state listeners and receives each new PlayerState.
 */
package unnamed

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.PlayerState

class PlayerStateListener(
    private val viewModel: AudioPlayerViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The service changed its playlist: the view model takes it as its current one
                // and shows the service's current BGM track.
                val item = value as PlayListItem
                viewModel.currentPlayList = item
                viewModel._currentTrack.value = AudioPlayerService.currentTrack() ?: item.bgm.firstOrNull()
            }
            else -> {
                // While the service plays, the ticker (AudioPlaybackCoroutine's polling loop)
                // runs; any other state stops it.
                val state = value as PlayerState
                val playing = state == PlayerState.PLAYING
                viewModel._isPlayingState.value = playing
                viewModel.recordListening(state)
                if (playing) {
                    // The playing track (a new one after next, previous or the list's end), its
                    // title and cover come over into the view model for the player's screens.
                    viewModel.syncPlaybackState()
                    viewModel.startTicker()
                } else {
                    viewModel.cancelSleepTimer()
                }
            }
        }
    }
}
