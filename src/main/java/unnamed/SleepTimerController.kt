/*
 * The music sleep timer: start runs a countdown (FadeCountdown kind 0) on the player view model,
 * which ticks remainingSeconds once a second, fades the music out over the last ten seconds, stops
 * playback and puts the volumes back. stop ends a running countdown early and restores the
 * volumes at once. Only one countdown runs at a time.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SleepTimerController : ViewModel() {

    private var countdownJob: Job? = null

    private val _isRunning = MutableStateFlow(false)
    /** True from start until the countdown has stopped playback or stop was called. */
    val isRunning: StateFlow<Boolean> = _isRunning.asStateFlow()

    /**
     * Starts a countdown of [minutes] minutes for [player], replacing any running one; zero or
     * less stops playback at once.
     */
    fun start(minutes: Int, player: AudioPlayerViewModel) {
        startSeconds(minutes * 60, player)
    }

    fun startSeconds(seconds: Int, player: AudioPlayerViewModel) {
        countdownJob?.cancel()
        player.remainingSeconds.value = seconds
        _isRunning.value = true
        countdownJob = viewModelScope.launch(
            block = FadeCountdown(seconds, player, {
                _isRunning.value = false
            })
        )
    }

    /** Ends a running countdown without stopping playback, and undoes any fade. */
    fun stop(player: AudioPlayerViewModel) {
        val job = countdownJob ?: return
        job.cancel()
        countdownJob = null
        _isRunning.value = false
        player.remainingSeconds.value = 0
        player.applyMasterVolume(player.masterVolume)
        for (track in player.trackList.value) {
            player.applyTrackVolume(player.trackVolumes[track.seq] ?: track.volume, track.seq)
        }
    }

    override fun onCleared() {
        countdownJob?.cancel()
        countdownJob = null
    }
}
