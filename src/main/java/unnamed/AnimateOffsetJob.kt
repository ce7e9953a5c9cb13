/*
 * Animates a value from 0 to target, using state as the animation spec and handing each step to an
 * AnimationStepCallback that holds owner and scope.
 */
package unnamed

import kotlin.coroutines.Continuation

class AnimateOffsetJob(
    private val target: Float,
    private val state: BgmState,
    private val owner: FloatRef,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion) {

    /**
     * Must be assigned before invokeSuspend runs.
     */
    lateinit var scope: ScrollDeltaSource

    suspend fun invokeSuspend() {
        val scope = this.scope
        animate(
            0f,
            target,
            animationSpec = this.state,
            block = AnimationStepCallback(8, this.owner, scope)
        )
    }
}
