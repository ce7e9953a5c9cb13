/*
 * Ramps a view model's playback volume back to full over fixed steps, then pushes final per-track
 * volumes to the audio service and clears the fade fields.
 */
package unnamed

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.Track
import kotlin.math.pow

// 分 28 步、每步 50ms 把整体音量从 globalFactor 渐变到 1,然后重新设定各音轨音量
suspend fun volumeFadeCoroutine(
    globalFactor: Float,
    vm: AudioPlayerViewModel,
    seVolumeRatio: Float,
    onSePlay: Map<Int, Float>,
) {
    val globalVolume = 1.0f
    // A start factor of 0.999 or above skips the ramp entirely.
    if (globalFactor < 0.999f) {
        val stepDelay = 50L
        for (i in 1..28) {
            val t = 1.0f / globalFactor
            val fraction = i.toFloat() / 28.0f
            // Equals globalFactor^(1 - i/28), so every step multiplies by the same ratio. With
            // 0.25, step 14 gives 0.5 and step 28 gives exactly 1.
            val newVolume = globalFactor * t.pow(fraction)

            vm.applyVolumes(newVolume, seVolumeRatio, onSePlay)

            vm.currentVolume = newVolume
            DelayHelper.delay(stepDelay)
        }
    }

    if (vm.audioService != null) {
        AudioPlayerService.setPlayerVolume(seVolumeRatio)
    }

    for (track in (vm.trackList.value as Iterable<Track>)) {
        val key = track.seq
        // Uses the onSePlay volume first, then the view model's stored volume, then the track's
        // own.
        val trackVolume = onSePlay.get(key) ?: (vm.trackVolumes.value.get(track.seq) ?: track.volume)
        val service = vm.audioService
        if (service != null) {
            service.setSeVolume(trackVolume, track.seq)
        }
    }

    vm.currentVolume = globalVolume
    vm.fadeTargetVolume = -1.0f
    vm.fadeStartVolumes = PlaybackState2.DEFAULT
}
