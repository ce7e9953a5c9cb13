/*
 * Flips a card-like view by animating its rotation angle, choosing between two paths from the
 * variant and the target's flipped flag. One path animates to 0 degrees. The other turns to 90
 * degrees and then jumps to -90 without animating. The full player runs it as the effect of its
 * play (variant 0) and pause (1) icons on each play/pause change; the flag is whether it plays.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class RotationSequence(
    private val variant: Int,
    private val target: FullPlayerState,
    private val animator: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = play()

    suspend fun play() {
        val current = target.isPlaying
        // 变体 0、2 在未翻转时归零，其余变体在已翻转时归零
        return when (variant) {
            0, 2 -> {
                if (!current) {
                    animate(0f)
                } else {
                    // The view ends at -90 rather than 0, so a full turn back to 0 needs another
                    // animation.
                    animate(90f)
                    animator.snapTo(-90f)
                }
            }
            else -> {
                if (current) {
                    animate(0f)
                } else {
                    animate(90f)
                    animator.snapTo(-90f)
                }
            }
        }
    }

    private suspend fun animate(target: Float) {
        // Every step uses the same 300 ms tween.
        animator.animateTo(target, tween(durationMillis = 300))
    }
}
