/*
 * Media-session callback of AudioPlayerService: media buttons, the lock screen and other
 * controllers play, pause and skip through the same service methods the notification actions use.
 */
package unnamed

import android.support.v4.media.session.MediaSessionCompat
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayerState

class SessionCallback(private val service: AudioPlayerService) : MediaSessionCompat.Callback() {

    /** Resumes a paused track in place; from any other state the track at trackIndex starts. */
    override fun onPlay() {
        val state = AudioPlayerService.playerState
        if (state == PlayerState.PAUSED || state == PlayerState.PAUSED_FROM_EVENT) {
            service.resumePlayback()
        } else if (state != PlayerState.PLAYING) {
            service.playCurrentTrack()
        }
        service.updateMediaSessionState()
    }

    override fun onPause() {
        service.pausePlayback(PlayerState.PAUSED)
        service.updateMediaSessionState()
    }

    override fun onSkipToNext() {
        service.skipNext()
        service.updateMediaSessionState()
    }

    override fun onSkipToPrevious() {
        service.skipPrevious()
        service.updateMediaSessionState()
    }

    override fun onSeekTo(pos: Long) {
        AudioPlayerService.seekTo(pos)
    }
}
