/*
 * The music's ducking step of a phase sound (fadeInSound runs it on the main dispatcher before
 * the sound starts): the level of the whole mix falls from [startLevel] to [targetLevel] in
 * twelve steps of [stepMillis], each applying the level to the saved music volume and the saved
 * sounds' volumes, as volumeFadeCoroutine does on the way back up. The first commit constructs it
 * but holds no body for it; written anew from that caller and its counterpart.
 */
package unnamed

import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BgmDuckAnimation(
    private val startLevel: Float,
    private val targetLevel: Float,
    private val viewModel: AudioPlayerViewModel,
    private val bgmVolume: Float,
    private val trackVolumes: Map<Int, Float>,
    private val stepMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val steps = 12
        // Every step multiplies the level by the same ratio; with 1 and 0.15, step 6 gives about
        // 0.39 and step 12 exactly 0.15. A start already at the target holds it.
        val ratio = targetLevel / startLevel
        for (i in 1..steps) {
            val level = if (i == steps) targetLevel else startLevel * ratio.pow(i.toFloat() / steps)
            viewModel.applyVolumes(level, bgmVolume, trackVolumes)
            viewModel.currentVolume = level
            delay(stepMillis)
        }
    }
}
