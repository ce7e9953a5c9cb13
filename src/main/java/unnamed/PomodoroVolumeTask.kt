/*
 * Sets the pomodoro alert volume, with failures logged; and the endless random-level loop of one
 * Animatable (0.4 to 1.0 every 270 ms plus 50 ms), which CoroutineCaseLambda kind 12 launches per
 * Animatable of a list as this class's kind 1.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

/** The suspend block CoroutineCaseLambda kind 12 launches: kind 1 runs [animateRandomLevel]. */
class PomodoroVolumeTask(
    private val animation: Animatable<Float, AnimationVector1D>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> animateRandomLevel(animation)
        }
    }
}


/**
 * 포모도로 알림 볼륨을 바꾼다. 취소는 다시 던지고, 그 밖의 실패는 로그만 남긴다.
 */
suspend fun applyAlertVolume(repository: PreferencesRepository, volume: Float) {
    try {
        repository.setAlertVolume(volume)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.tag("PomodoroVM")
        Timber.e(e, "setAlertVolume 실패: volume=$volume")
    }
}

/**
 * 0.4~1.0 사이의 임의 값으로 애니메이션한 뒤 50ms 쉬기를 끝없이 되풀이한다.
 */
suspend fun animateRandomLevel(animation: Animatable<Float, AnimationVector1D>): Nothing {
    // The return type is Nothing because the loop never exits normally; only cancellation of the
    // calling coroutine ends it.
    while (true) {
        // nextFloat is in [0, 1), so the level is in [0.4, 1.0).
        val level = 0.4f + Random.nextFloat() * 0.6f
        animation.animateTo(level, tween(durationMillis = 270, easing = FastOutSlowInEasing))
        delay(50L)
    }
}
