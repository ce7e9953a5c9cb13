/*
 * Suspends the caller while a float Animatable moves to 0 or 1, with the target and timing chosen
 * by an integer variant.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// 0 fades out at once, 1 fades in over 300 ms, anything else fades out over 300 ms.
suspend fun Animatable<Float, AnimationVector1D>.fadeAnimation(variant: Int) {
    when (variant) {
        // With no animationSpec given, animateTo uses its default spring rather than a tween.
        0 -> animateTo(0.0f)
        1 -> animateTo(1.0f, animationSpec = tween(durationMillis = 300))
        else -> animateTo(
            0.0f,
            animationSpec = tween(durationMillis = 300)
        )
    }
}

/** The same as a coroutine block that a Java caller launches (ActionRunner case 27: variant 2). */
class FadeAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = animatable.fadeAnimation(variant)
}
