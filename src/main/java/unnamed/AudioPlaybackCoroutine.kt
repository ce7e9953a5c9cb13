/*
 * Runs one of several AudioPlayerViewModel coroutine bodies, chosen by kind. Kind 0 returns what
 * firstOrNull gives for a repository flow, and kinds 1 to 4 sync usage, report listening time, pause
 * playback or save a timestamp. Any other kind loops without end, mirroring the player into the
 * view model's state. The branches share listenStartTime, playStartTime and the pending-track
 * fields, so a report, a pause or a track switch changes what the polling loop measures next.
 * Kind 0 is the onboarding music's fallback (album 632's playlist); the usage tracker of kinds 1
 * and 4 is the player's ad policy: kind 1 starts the reward pass of a watched reward
 * (onRewardEarned), kind 4 stores now as the last ad's time. Kind 2 runs in stopPlayback, kind 3
 * in pause, the loop in startTicker while the service plays.
 */
package unnamed

import androidx.core.math.MathUtils
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.audio.domain.model.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.UUID

class AudioPlaybackCoroutine(val kind: Int, val viewModel: AudioPlayerViewModel) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val repository = viewModel.playerGateway
                val dispatcher = Dispatchers.IO
                // The result of firstOrNull on this flow (album 632's playlist) becomes the coroutine's result, while kinds 1
                // to 4 return Unit.
                val flow = repository.loadPlayListItem(632).flowOn(dispatcher)
                flow.firstOrNull()
            }
            1 -> {
                viewModel.audioController.handleAdShown()
                Unit
            }
            2 -> {
                // This counts whole seconds since listenStartTime, truncated: 12,999 ms gives 12,
                // and anything under 1,000 ms gives 0, which sends no report.
                val elapsed = ((System.currentTimeMillis() - viewModel.listenStartTime) / 1000L).toInt()
                val track = viewModel.currentTrack.value
                if (elapsed > 0 && track != null) {
                    viewModel.playTrack(elapsed, true, track)
                }
                // The log is flushed whether or not a report was sent.
                viewModel.playbackLogger?.repository?.flushWithLock()
                Unit
            }
            3 -> {
                val currentTrack = viewModel.currentTrack
                val service = viewModel.audioService
                if (service != null) {
                    service.pausePlayback(PlayerState.PAUSED)
                }
                // Unlike kind 2, this branch flushes the log only when no listening time is
                // reported.
                val elapsed = ((System.currentTimeMillis() - viewModel.listenStartTime) / 1000L).toInt()
                val track = currentTrack.value
                if (elapsed > 0 && track != null) {
                    viewModel.playTrack(elapsed, true, track)
                } else {
                    val logger = viewModel.playbackLogger
                    if (logger != null) {
                        logger.repository.flushWithLock()
                    }
                }
                viewModel.playStartTime = 0L
                viewModel._isPlayingState.updateState(null, false)
                viewModel._isResuming.updateState(null, true)
                val bus = Analytics
                val pausedTrack = currentTrack.value
                // The event carries 0 as the track id when there is no current track. It carries 0
                // as the album id when either the track or its bgmAlbum is missing.
                val trackId = if (pausedTrack != null) pausedTrack.id else 0
                val position = viewModel.progressStateFlow.value
                val albumTrack = currentTrack.value
                val album = albumTrack?.bgmAlbum
                val albumId = if (albumTrack != null && album != null) album.id else 0
                bus.log(PlaybackPausedEvent(trackId, position, albumId))
                viewModel.cancelSleepTimer()
                viewModel.savePlayback()
                Unit
            }
            4 -> {
                val tracker = viewModel.audioController
                val now = System.currentTimeMillis()
                tracker.prefs.saveFocusAlertType(now)
                Unit
            }
            else -> {
                val sessionId = viewModel._selectedTitle
                val isPlaying = viewModel._isPlayingState
                val progressState = viewModel.fadeValue
                val isPreview = viewModel._isPremiumPreviewing
                val positionSeconds = viewModel.positionSeconds
                val currentTrack = viewModel._currentTrack
                // delay is called with 300 before the first round and with 500 or 200 between
                // rounds. Nothing in the loop breaks out of it, so only an exception from a call
                // inside can end it.
                // (Or cancelling the view model's timerJob: cancelSleepTimer.)
                delay(300L)
                // Polls the player and keeps the playback state in sync
                while (true) {
                    // No service, no player or a failed read all count as position 0, so that
                    // round looks like playback at the very start.
                    val positionMs: Long
                    if (viewModel.audioService != null) {
                        val player = AudioPlayerService.bgmPlayer
                        positionMs = if (player != null) {
                            try {
                                player.getCurrentPosition()
                            } catch (e: Exception) {
                                0L
                            }
                        } else {
                            0L
                        }
                    } else {
                        positionMs = 0L
                    }
                    // The position is truncated to whole seconds, so 2,999 ms gives 2.
                    val seconds = (positionMs / 1000L).toInt()
                    var fraction: Float
                    if (viewModel.audioService != null) {
                        val player = AudioPlayerService.bgmPlayer
                        if (player != null) {
                            var duration = -1L
                            try {
                                duration = player.getDuration()
                            } catch (e: Exception) {
                            }
                            // The position is read a second time here, so the fraction can reflect
                            // a slightly later reading than seconds does.
                            var position = 0L
                            try {
                                position = player.getCurrentPosition()
                            } catch (e: Exception) {
                            }
                            // A duration of 0 or below, including the -1 left when the read fails,
                            // gives a fraction of 0. Otherwise the ratio goes to MathUtils.clamp with bounds
                            // 0 and 1, so 45,000 of 180,000 gives 0.25.
                            fraction = if (duration > 0L) {
                                MathUtils.clamp(position.toFloat() / duration, 0.0f, 1.0f)
                            } else {
                                0.0f
                            }
                        } else {
                            fraction = 0.0f
                        }
                    } else {
                        fraction = 0.0f
                    }
                    // While a resume is pending and the player still reports 0 seconds, the round
                    // skips every update, so the stored positionSeconds is not overwritten with 0.
                    // The flag clears on the first round that sees a positive second.
                    if (seconds == 0 && viewModel._isResuming.value && positionSeconds.value > 0) {
                        delay(200L)
                    } else {
                        if (seconds > 0) {
                            viewModel._isResuming.value = false
                        }
                        if (isPreview.value) {
                            val track = currentTrack.value
                            val previewSeconds = if (track != null) {
                                // A missing track, or a preview length of 0 or less, falls back to
                                // 30 seconds.
                                track.previewDurationSeconds.takeIf { it > 0 } ?: 30
                            } else {
                                30
                            }
                            var limitMs = previewSeconds * 1000L
                            val durationMs: Long
                            if (viewModel.audioService != null) {
                                val player = AudioPlayerService.bgmPlayer
                                durationMs = if (player != null) {
                                    try {
                                        player.getDuration()
                                    } catch (e: Exception) {
                                        0L
                                    }
                                } else {
                                    0L
                                }
                            } else {
                                durationMs = 0L
                            }
                            // A known duration caps the preview limit, so a 30-second preview of a
                            // 20,000 ms track ends at 20,000 ms. A duration of 0 leaves the 30,000
                            // ms limit.
                            if (durationMs > 0L) {
                                limitMs = Math.min(limitMs, durationMs)
                            }
                            fraction = if (limitMs > 0L) MathUtils.clamp(positionMs.toFloat() / limitMs, 0.0f, 1.0f) else 0.0f
                            // Preview finished: switch to the pending track and start over
                            if (positionMs > 0L && positionMs >= limitMs - 500L) {
                                // The previewed track's seconds are counted, as every switch counts
                                // the track it leaves.
                                if (track != null) {
                                    viewModel.viewModelScope.launch { viewModel.playTrack(previewSeconds, true, track) }
                                }
                                // Each pending value replaces the current one only when it is set.
                                // All three pending fields are cleared afterwards, so the swap
                                // happens once.
                                val pendingTrack = viewModel.pendingPreviewTrack
                                if (pendingTrack != null) {
                                    currentTrack.updateState(null, pendingTrack)
                                }
                                val pendingItem = viewModel.pendingPlayListItem
                                if (pendingItem != null) {
                                    viewModel.currentPlayList = pendingItem
                                }
                                val pendingType = viewModel.pendingTrackListType
                                if (pendingType != null) {
                                    viewModel._selectedListType.updateState(null, pendingType)
                                }
                                viewModel.pendingPreviewTrack = null
                                viewModel.pendingPlayListItem = null
                                viewModel.pendingTrackListType = null
                                isPreview.updateState(null, false)
                                viewModel.restartPlayback()
                                if (viewModel.audioService != null) {
                                    AudioPlayerService.seekTo(0L)
                                }
                                progressState.updateState(null, 0.0f)
                                positionSeconds.updateState(null, 0)
                                // continue skips the delay call with 500, so the next round starts
                                // with progress and position already reset to 0.
                                continue
                            }
                        }
                        progressState.updateState(null, fraction)
                        positionSeconds.updateState(null, seconds)
                        val playingTrack: Track? = if (viewModel.audioService != null) {
                            AudioPlayerService.currentTrack()
                        } else {
                            null
                        }
                        // When the service reports a track whose id differs from currentTrack, it
                        // is adopted as the current track. Its title and cover are copied, and
                        // both start times and a new random session id are set.
                        if (playingTrack != null) {
                            val current = currentTrack.value
                            if (current == null || playingTrack.id != current.id) {
                                currentTrack.value?.title
                                playingTrack.title
                                if (isPlaying.value && viewModel.playStartTime > 0L) {
                                    currentTrack.value
                                }
                                viewModel.pendingTrack = playingTrack
                                currentTrack.updateState(null, playingTrack)
                                viewModel._titleQuery.tryEmit(playingTrack.title)
                                val album = playingTrack.bgmAlbum
                                val cover = album?.coverImage ?: ""
                                viewModel._searchTerm.updateState(null, cover)
                                viewModel.playStartTime = System.currentTimeMillis()
                                // Both start times are reset so that the next interval report
                                // counts only from the switch.
                                viewModel.listenStartTime = viewModel.playStartTime
                                sessionId.tryEmit(UUID.randomUUID().toString())
                                // continue skips this round's save, report and delay call.
                                continue
                            }
                        }
                        val now = System.currentTimeMillis()
                        // State is saved at most once per saveInterval ms, measured from
                        // lastSaveTime.
                        if (now - viewModel.lastSaveTime >= viewModel.saveInterval) {
                            viewModel.savePlayback()
                            viewModel.lastSaveTime = now
                        }
                        // A report is sent only while playing, with a session id and outside
                        // preview, once reportInterval ms have passed since listenStartTime. The
                        // amount sent is always 10, not the elapsed time, and listenStartTime then
                        // moves to now.
                        if (isPlaying.value && sessionId.value != null && now - viewModel.listenStartTime >= viewModel.reportInterval
                                && !isPreview.value) {
                            viewModel.playTrack(10, false, null)
                            viewModel.listenStartTime = now
                        }
                        delay(500L)
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
        }
    }
}

/**
 * StateFlowImpl's updateState(expected, new) as the first commit's bodies call it (R8's j): the
 * flow takes [value]; [expected] is always null there, which means "whatever it holds".
 */
internal fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}
