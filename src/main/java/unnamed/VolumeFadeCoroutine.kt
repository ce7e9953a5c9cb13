/*
 * Ramps volumes in timed steps through audioService, and each call is skipped while it is null.
 * fadeIn raises the player to volumeState over 20 steps of 100 ms. fadeOut silences the player and
 * every track, resumes playback, then raises them to their targets over 15 steps of about 53 ms.
 * volumeFadeCoroutine ramps the whole mix back from a start factor to full over 28 steps of 50 ms,
 * then pushes the final per-track volumes and clears the fade fields.
 */
package unnamed

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.Track
import kotlinx.coroutines.delay
import kotlin.math.pow

internal suspend fun AudioPlayerViewModel.fadeIn() {
    val fadeInVolume = volumeStateFlow.value.toFloat()

    val steps = 20
    for (i in 1..steps) {
        // With a volume of 80, step 5 gives 80 × 5/20 = 20.
        val vol = fadeInVolume * (i.toFloat() / steps)
        setBgmVolume(vol)
        delay(2000L / steps)
    }
    // 애니메이션 종료 후 정밀 보정
    setBgmVolume(fadeInVolume)
}

internal suspend fun AudioPlayerViewModel.fadeOut() {
    setBgmVolume(0f)
    for (track in trackList.value) {
        audioService?.setSeVolume(0f, track.seq)
    }
    resumePlayback(false)
    
    // Uses masterVolume when it is positive and volumeState otherwise.
    val bgmVol = masterVolume.takeIf { it > 0f } ?: volumeStateFlow.value.toFloat()
    val steps = 15
    for (i in 1..steps) {
        val fraction = i.toFloat() / steps
        setBgmVolume(bgmVol * fraction)
        
        for (track in trackList.value) {
            val volume = resolveTrackVolume(track) * fraction
            audioService?.setSeVolume(volume, track.seq)
        }
        delay(800L / steps)
    }

    setBgmVolume(bgmVol)
    for (track in trackList.value) {
        audioService?.setSeVolume(resolveTrackVolume(track), track.seq)
    }
}

/**
 * Tries the fade's start volumes (startVolumeFade's volumeOverrides) first, then trackVolumes,
 * then the track's own volume.
 */
private fun AudioPlayerViewModel.resolveTrackVolume(track: Track) =
    fadeStartVolumes[track.seq] ?: trackVolumesFlow.value[track.seq] ?: track.volume

/** Sets the live BGM volume through the bound service; nothing while it is null. */
private fun AudioPlayerViewModel.setBgmVolume(volume: Float) {
    if (audioService != null) {
        AudioPlayerService.setPlayerVolume(volume)
    }
}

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
            val fraction = i.toFloat() / 28.0f
            val t = 1.0f - fraction
            // Equals globalFactor^(1 - i/28), so every step multiplies by the same ratio. With
            // 0.25, step 14 gives 0.5 and step 28 gives exactly 1.
            val newVolume = globalFactor.pow(t)

            vm.applyVolumes(newVolume, seVolumeRatio, onSePlay)

            vm.currentVolume = newVolume
            delay(stepDelay)
        }
    }

    if (vm.audioService != null) {
        AudioPlayerService.setPlayerVolume(seVolumeRatio)
    }

    for (track in (vm.trackList.value as Iterable<Track>)) {
        val key = track.seq
        // Uses the onSePlay volume first, then the view model's stored volume, then the track's
        // own.
        val trackVolume = onSePlay.get(key) ?: (vm.trackVolumesFlow.value.get(track.seq) ?: track.volume)
        val service = vm.audioService
        if (service != null) {
            service.setSeVolume(trackVolume, track.seq)
        }
    }

    vm.currentVolume = globalVolume
    vm.fadeTargetVolume = -1.0f
    vm.fadeStartVolumes = emptyMap()
}
