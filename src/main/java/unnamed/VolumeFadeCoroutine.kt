/*
 * Ramps volumes in timed steps through audioService, and each call is skipped while it is null.
 * fadeIn raises the player to volumeState over 20 steps of 100 ms. fadeOut silences the player and
 * every track, resumes playback, then raises them to their targets over 15 steps of about 53 ms.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.Track
import kotlinx.coroutines.delay

internal suspend fun AudioPlayerViewModel.fadeIn() {
    val fadeInVolume = volumeState.value.toFloat()

    val steps = 20
    for (i in 1..steps) {
        // With a volume of 80, step 5 gives 80 × 5/20 = 20.
        val vol = fadeInVolume * (i.toFloat() / steps)
        audioService?.setPlayerVolume(vol)
        delay(2000L / steps)
    }
    // 애니메이션 종료 후 정밀 보정
    audioService?.setPlayerVolume(fadeInVolume)
}

internal suspend fun AudioPlayerViewModel.fadeOut() {
    audioService?.setPlayerVolume(0f)
    for (track in trackList.value) {
        audioService?.setSeVolume(0f, track.seq)
    }
    resumePlayback(false)
    
    // Uses masterVolume when it is positive and volumeState otherwise.
    val bgmVol = masterVolume.takeIf { it > 0f } ?: volumeState.value.toFloat()
    val steps = 15
    for (i in 1..steps) {
        val fraction = i.toFloat() / steps
        audioService?.setPlayerVolume(bgmVol * fraction)
        
        for (track in trackList.value) {
            val volume = resolveTrackVolume(track) * fraction
            audioService?.setSeVolume(volume, track.seq)
        }
        delay(800L / steps)
    }

    audioService?.setPlayerVolume(bgmVol)
    for (track in trackList.value) {
        audioService?.setSeVolume(resolveTrackVolume(track), track.seq)
    }
}

/**
 * Tries volumeOverrides first, then trackVolumes, then the track's own volume.
 */
private fun AudioPlayerViewModel.resolveTrackVolume(track: Track) =
    volumeOverrides[track.seq] ?: trackVolumes.value[track.seq] ?: track.volume
