/*
 * Moves a ProgressPlayer toward a new target value. A changed target cancels pending work and
 * snaps the handle back to the previous value at time zero. Frames are then awaited before the
 * animation is finished.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.animateStateJob(
    previousValue: Any?,
    targetValue: Any?,
    state: ProgressPlayer,
    animatable: ProgressHandle,
    fraction: Float
) {
    if (previousValue != targetValue) {
        state.cancelPending()
    } else {
        // An unchanged target drops the job reference, and the run still continues unless
        // currentValue already matches.
        state.animationJob = null
        // Already showing this value: nothing to animate.
        if (state.currentValue.value == previousValue) {
            return
        }
    }

    if (previousValue != targetValue) {
        animatable.snapTo(previousValue)
        animatable.setTime(0L)
        state.displayValue.value = previousValue
        animatable.setFraction(fraction)
    }
    state.updateFraction(fraction)

    if (state.runningState.isRunning()) {
        launch(block = BackgroundTaskCoroutine(state, null, 28))
    } else {
        state.startTime = Long.MIN_VALUE
    }

    state.awaitFrames()
    state.finishAnimation()
}
