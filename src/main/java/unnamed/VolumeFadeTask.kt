/*
 * Fades a sound-effect player that keeps playing from its current volume to a new target volume
 * in ten steps of 30 ms. The player runs on the main thread the player was built on.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

class VolumeFadeTask(
    private val player: ExoPlayer,
    private val targetVolume: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val steps = 10
            val startVolume = player.volume
            for (i in 1..steps) {
                val stepVolume = startVolume + (targetVolume - startVolume) * (i.toFloat() / steps)
                player.volume = stepVolume
                delay(30L)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("MusicPlayerService")
            Timber.w("Error fading SE volume: ${e.message}")
        }
    }
}
