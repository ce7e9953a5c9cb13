/*
 * Fades a sound-effect player in to a target volume, or fades it out and then stops and releases
 * it. Volume changes in fixed steps with suspending delays between them. Errors other than
 * cancellation are logged rather than thrown.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun AudioPlayerService.fadeInSe(se: ExoPlayer, targetVolume: Float) {
    try {
        val steps = 10
        val stepDelayMs = 35L
        // Linear ramp: with target 0.8, step 1 sets 0.08 and step 10 sets 0.8, taking about 350 ms
        // in total.
        for (i in 1..steps) {
            val currentStepVolume = targetVolume * (i.toFloat() / steps)
            try {
                se.volume = currentStepVolume
            } catch (ignored: Exception) {
                // A failed volume write stops the ramp, but the final assignment below is still
                // attempted.
                break
            }
            delay(stepDelayMs)
        }
        // Sets the exact target even when the loop broke early.
        se.volume = targetVolume
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.tag("MusicPlayerService")
        Timber.e("Error in fadeInSE: ${e.message}")
    }
}

suspend fun AudioPlayerService.fadeOutAndReleaseSe(se: ExoPlayer) {
    try {
        val steps = 10
        val stepDelayMs = 25L
        // A player that is not playing skips the fade and is stopped and released at once.
        if (se.isPlaying) {
            val startVolume = se.volume
            // Counts from 9 down to 0, so a start volume of 1.0 goes 0.9 down to 0.0, over about
            // 250 ms.
            for (i in (steps - 1) downTo 0) {
                val currentStepVolume = startVolume * (i.toFloat() / steps)
                try {
                    se.volume = currentStepVolume
                } catch (ignored: Exception) {
                    break
                }
                delay(stepDelayMs)
            }
        }
        se.stop()
        se.release()
    } catch (e: Exception) {
        Timber.tag("MusicPlayerService")
        Timber.e("Error in fadeOutAndReleaseSE: ${e.message}")
        // Release is retried so the player is freed even if stop failed; a second error is
        // swallowed.
        try { se.release() } catch (ignored: Exception) {}
        if (e is CancellationException) throw e
    }
}
