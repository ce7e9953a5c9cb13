/*
 * Audio-device callback of AudioPlayerService: when a headset, headphones or a Bluetooth or USB
 * audio output goes away while playing, playback pauses instead of moving to the speaker.
 */
package unnamed

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayerState

class DeviceCallback(private val service: AudioPlayerService) : AudioDeviceCallback() {

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
        val headsetGone = removedDevices.any {
            it.isSink && it.type in HEADSET_TYPES
        }
        if (headsetGone && AudioPlayerService.playerState == PlayerState.PLAYING) {
            service.pausePlayback(PlayerState.PAUSED)
        }
    }

    private companion object {
        val HEADSET_TYPES = setOf(
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
            AudioDeviceInfo.TYPE_BLE_HEADSET,
            AudioDeviceInfo.TYPE_USB_HEADSET
        )
    }
}
