/*
 * Runtime receiver of AudioPlayerService for headset-plug and becoming-noisy broadcasts: when the
 * headset is unplugged or audio is about to come out of the speaker, running playback pauses.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayerState

class AudioBroadcastReceiver(private val service: AudioPlayerService) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The sticky headset-plug broadcast delivered on registration reports the current state;
        // only an unplug (state 0) while playing pauses.
        val unplugged = Intent.ACTION_HEADSET_PLUG == intent.action && intent.getIntExtra("state", -1) == 0
        val noisy = AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action
        if ((unplugged || noisy) && AudioPlayerService.playerState == PlayerState.PLAYING) {
            service.pausePlayback(PlayerState.PAUSED)
        }
    }
}
