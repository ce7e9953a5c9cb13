/*
 * Runs one of several AudioPlayerViewModel coroutine bodies, chosen by kind. Kind 0 returns what
 * ze0.s gives for a repository flow, and kinds 1 to 4 sync usage, report listening time, pause
 * playback or save a timestamp. Any other kind loops without end, mirroring the player into the
 * view model's state. The branches share listenStartTime, playStartTime and the pending-track
 * fields, so a report, a pause or a track switch changes what the polling loop measures next.
 */
package unnamed

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.audio.domain.model.Track
import java.util.UUID

class AudioPlaybackCoroutine(val kind: Int, val viewModel: AudioPlayerViewModel) : suspend (le1) -> Any? {

    override suspend fun invoke(scope: le1): Any? {
        return when (kind) {
            0 -> {
                val repository = viewModel.repository
                val dispatcher = d72.a
                // The result of ze0.s on this flow becomes the coroutine's result, while kinds 1
                // to 4 return Unit.
                val flow = f01.s(nk1(RepositoryTask(632, 1, repository, null), 4), qv1.E)
                ze0.s(flow)
            }
            1 -> {
                viewModel.usageTracker.sync()
                Unit
            }
            2 -> {
                // This counts whole seconds since listenStartTime, truncated: 12,999 ms gives 12,
                // and anything under 1,000 ms gives 0, which sends no report.
                val elapsed = ((System.currentTimeMillis() - viewModel.listenStartTime) / 1000L).toInt()
                val track = viewModel.currentTrack.value
                if (elapsed > 0 && track != null) {
                    viewModel.reportListeningTime(elapsed, true, track)
                }
                // The log is flushed whether or not a report was sent.
                viewModel.playbackLogger.logStore.flush()
                Unit
            }
            3 -> {
                val currentTrack = viewModel.currentTrack
                val service = viewModel.playerService
                if (service != null) {
                    service.updatePlayerState(PlayerState.PAUSED)
                }
                // Unlike kind 2, this branch flushes the log only when no listening time is
                // reported.
                val elapsed = ((System.currentTimeMillis() - viewModel.listenStartTime) / 1000L).toInt()
                val track = currentTrack.value
                if (elapsed > 0 && track != null) {
                    viewModel.reportListeningTime(elapsed, true, track)
                } else {
                    val logger = viewModel.playbackLogger
                    if (logger != null) {
                        logger.logStore.flush()
                    }
                }
                viewModel.playStartTime = 0L
                viewModel.isPlaying.j(null, false)
                viewModel.isPaused.j(null, true)
                val bus = PlaybackEvents.bus
                val pausedTrack = currentTrack.value
                // The event carries 0 as the track id when there is no current track. It carries 0
                // as the album id when either the track or its bgmAlbum is missing.
                val trackId = if (pausedTrack != null) pausedTrack.id else 0
                val position = viewModel.positionSeconds.value
                val albumTrack = currentTrack.value
                val album = albumTrack?.bgmAlbum
                val albumId = if (albumTrack != null && album != null) album.id else 0
                PlaybackEvents.post(PlaybackPausedEvent(trackId, position, albumId))
                viewModel.handlePause()
                viewModel.savePlaybackState()
                Unit
            }
            4 -> {
                val tracker = viewModel.usageTracker
                val now = System.currentTimeMillis()
                tracker.timestampStore.saveTimestamp(now)
                Unit
            }
            else -> {
                val sessionId = viewModel.sessionId
                val isPlaying = viewModel.isPlaying
                val progressState = viewModel.progress
                val isPreview = viewModel.isPreview
                val positionSeconds = viewModel.positionSeconds
                val currentTrack = viewModel.currentTrack
                // z70.k is called with 300 before the first round and with 500 or 200 between
                // rounds. Nothing in the loop breaks out of it, so only an exception from a call
                // inside can end it.
                z70.k(300L)
                // Polls the player and keeps the playback state in sync
                while (true) {
                    // No service, no player or a failed read all count as position 0, so that
                    // round looks like playback at the very start.
                    val positionMs: Long
                    if (viewModel.playerService != null) {
                        val player = AudioPlayerService.player
                        positionMs = if (player != null) {
                            try {
                                player.j()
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
                    if (viewModel.playerService != null) {
                        val player = AudioPlayerService.player
                        if (player != null) {
                            var duration = -1L
                            try {
                                duration = player.o()
                            } catch (e: Exception) {
                            }
                            // The position is read a second time here, so the fraction can reflect
                            // a slightly later reading than seconds does.
                            var position = 0L
                            try {
                                position = player.j()
                            } catch (e: Exception) {
                            }
                            // A duration of 0 or below, including the -1 left when the read fails,
                            // gives a fraction of 0. Otherwise the ratio goes to tob.m with bounds
                            // 0 and 1, so 45,000 of 180,000 gives 0.25.
                            fraction = if (duration > 0L) {
                                tob.m(position.toFloat() / duration, 0.0f, 1.0f)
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
                    if (seconds == 0 && viewModel.awaitingResume && positionSeconds.value > 0) {
                        z70.k(200L)
                    } else {
                        if (seconds > 0) {
                            viewModel.awaitingResume = false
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
                            if (viewModel.playerService != null) {
                                val player = AudioPlayerService.player
                                durationMs = if (player != null) {
                                    try {
                                        player.o()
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
                            fraction = if (limitMs > 0L) tob.m(positionMs.toFloat() / limitMs, 0.0f, 1.0f) else 0.0f
                            // Preview finished: switch to the pending track and start over
                            if (positionMs > 0L && positionMs >= limitMs - 500L) {
                                if (track != null) {
                                    p8b.z(ks8.a(viewModel), null, null, TrackTask(viewModel, track, null, 10), 3)
                                }
                                // Each pending value replaces the current one only when it is set.
                                // All three pending fields are cleared afterwards, so the swap
                                // happens once.
                                val pendingTrack = viewModel.pendingTrack
                                if (pendingTrack != null) {
                                    currentTrack.j(null, pendingTrack)
                                }
                                val pendingItem = viewModel.pendingPlayListItem
                                if (pendingItem != null) {
                                    viewModel.playListItem = pendingItem
                                }
                                val pendingType = viewModel.pendingTrackListType
                                if (pendingType != null) {
                                    viewModel.trackListType.j(null, pendingType)
                                }
                                viewModel.pendingTrack = null
                                viewModel.pendingPlayListItem = null
                                viewModel.pendingTrackListType = null
                                isPreview.j(null, false)
                                viewModel.restartPlayback()
                                if (viewModel.playerService != null) {
                                    AudioPlayerService.seekTo(0L)
                                }
                                progressState.j(null, 0.0f)
                                positionSeconds.j(null, 0)
                                // continue skips the z70.k call with 500, so the next round starts
                                // with progress and position already reset to 0.
                                continue
                            }
                        }
                        progressState.j(null, fraction)
                        positionSeconds.j(null, seconds)
                        val playingTrack: Track? = if (viewModel.playerService != null) {
                            AudioPlayerService.currentTrack()
                        } else {
                            null
                        }
                        // When the service reports a track whose id differs from currentTrack, it
                        // is adopted as the current track. Its title and cover are copied, and
                        // both start times and a new random session id are set.
                        if (playingTrack != null && currentTrack.value != null) {
                            val current = currentTrack.value
                            if (current == null || playingTrack.id != current.id) {
                                currentTrack.value?.title
                                playingTrack.title
                                if (isPlaying.value && viewModel.playStartTime > 0L) {
                                    currentTrack.value
                                }
                                viewModel.detectedTrack = playingTrack
                                currentTrack.j(null, playingTrack)
                                viewModel.trackTitle.i(playingTrack.title)
                                val album = playingTrack.bgmAlbum
                                val cover = (album?.coverImage).toString()
                                viewModel.coverImage.j(null, cover)
                                viewModel.playStartTime = System.currentTimeMillis()
                                // Both start times are reset so that the next interval report
                                // counts only from the switch.
                                viewModel.listenStartTime = viewModel.playStartTime
                                sessionId.i(UUID.randomUUID().toString())
                                // continue skips this round's save, report and z70.k call.
                                continue
                            }
                        }
                        val now = System.currentTimeMillis()
                        // State is saved at most once per saveInterval ms, measured from
                        // lastSaveTime.
                        if (now - viewModel.lastSaveTime >= viewModel.saveInterval) {
                            viewModel.savePlaybackState()
                            viewModel.lastSaveTime = now
                        }
                        // A report is sent only while playing, with a session id and outside
                        // preview, once reportInterval ms have passed since listenStartTime. The
                        // amount sent is always 10, not the elapsed time, and listenStartTime then
                        // moves to now.
                        if (isPlaying.value && sessionId.value != null && now - viewModel.listenStartTime >= viewModel.reportInterval
                                && !isPreview.value) {
                            viewModel.reportListeningTime(10, false, null)
                            viewModel.listenStartTime = now
                        }
                        z70.k(500L)
                    }
                }
            }
        }
    }
}
