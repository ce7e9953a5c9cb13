/*
 * Runs one of three suspend blocks chosen by `variant`. The first switches the audio player to a
 * new background playlist, the second animates a value to 1 or 0 and then runs a callback, and the
 * third finishes a pending press as a release or a cancel. `create` copies the captured fields
 * into a fresh instance, and `invoke` creates one and runs `invokeSuspend` on it. For variants 1
 * and 2, `count` is the resume step; for variant 0 it holds the playlist index.
 *
 * Library fragment: the Compose blocks of PlaybackCoroutine (PlaybackCoroutine.kt), with the class
 * as the first commit declares it: variant 1 is animation-core's Animatable.animateTo to 1 or 0
 * followed by a callback, variant 2 foundation's release or cancel of a pending press, emitted to
 * a MutableInteractionSource. Compose is on the class path; nothing in the app's own code builds
 * these variants. The app's variant 0 (switching the player to a new playlist) is in
 * PlaybackCoroutine.kt.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PlaybackCoroutine : CoroutineBlock, TwoArgFunction {
    /**
     * Fixed per constructor and used by create, invoke and invokeSuspend to pick the same branch.
     */
    val variant: Int
    /**
     * Holds the view model or animation for variants 0 and 1; for variant 2 it is set only just
     * before suspending, so the press state is available after resumption.
     */
    var owner: Any? = null
    val state: Any?
    val flag: Boolean
    val item: Any?
    var count: Int = 0

    constructor(
        animation: AnimationHelper,
        enabled: Boolean,
        spec: SyncKeyHolder,
        onFinished: Function0<Unit>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        owner = animation
        flag = enabled
        state = spec
        item = onFinished
    }

    constructor(
        pressState: StateHolder,
        enabled: Boolean,
        holder: BgmFlowHolder?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 2
        state = pressState
        flag = enabled
        item = holder
    }

    /**
     * Each call yields a new instance. Variants 1 and 2 start with count at 0 because their
     * constructors leave it unset, while variant 0 carries the playlist index over.
     */
    override fun create(
        receiver: Any?,
        completion: Continuation<Any?>?,
    ): Continuation<Any?> {
        when (this.variant) {
            1 -> return PlaybackCoroutine(
                this.owner as AnimationHelper,
                this.flag,
                this.state as SyncKeyHolder,
                this.item as Function0<Unit>,
                completion,
            )

            else -> return PlaybackCoroutine(this.state as StateHolder, this.flag, this.item as BgmFlowHolder?, completion)
        }
    }

    override fun invoke(
        any1: Any?,
        any2: Any?,
    ): Any? {
        val scope = any1 as LaunchScope?
        val completion = any2 as Continuation<Any?>?
        when (this.variant) {
            1 -> return (create(scope, completion) as PlaybackCoroutine).invokeSuspend(Unit)

            else -> return (create(scope, completion) as PlaybackCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.variant) {
            1 -> {
                // count is the resume step: 0 on first entry and 1 after animateTo suspended; any
                // other value is an invalid resume and throws.
                val step = this.`count`
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animation = this.`owner` as AnimationHelper
                    val f =
                        if (this.`flag`) {
                            1.0f
                        } else {
                            0.0f
                        }
                    val f2 = f
                    val spec = this.`state` as SyncKeyHolder
                    // The step is set to 1 before animateTo is called, so a suspended call resumes
                    // into the branch that only runs the callback.
                    this.`count` = 1
                    if (AnimationHelper.animateTo(animation, f2, spec, null, this, 12) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (this.`item` as Function0<Unit>).invoke()
                return Unit
            }

            else -> {
                var pressState = this.`state` as StateHolder
                val step = this.`count`
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pressState = this.`owner` as StateHolder
                    ResultChecks.throwOnFailure(result)
                    pressState.value = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only a pending PressStart is finished: the flag picks a release, otherwise a
                    // cancel. With no pending press, nothing is emitted.
                    val value = pressState.value as PressStart?
                    if (value != null) {
                        val holder = this.`item` as BgmFlowHolder?
                        val interaction: UserInteraction
                        if (this.`flag`) {
                            interaction = PressRelease(value)
                        } else {
                            interaction = PressCancel(value)
                        }
                        if (holder != null) {
                            // The press state is kept in owner and the step set to 1, so that
                            // after emit resumes, the state can be cleared.
                            this.`owner` = pressState
                            this.`count` = 1
                            if ((holder as InteractionEmitter).emit(interaction, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // Reached when there is no holder or emit returned without suspending; the
                        // pending press is cleared in both cases.
                        pressState.value = null
                    }
                }
                return Unit
            }
        }
    }
}
