/*
 * Saves the four timer values passed in, together with the view model's current sound and
 * auto-start break flags, in a single repository call, logging any failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class SaveTimerSettingsJob(
    private val repo: PreferencesRepository,
    private val focus: Int,
    private val shortBreak: Int,
    private val longBreak: Int,
    private val sessions: Int,
    private val vm: PomodoroViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /** 0 before the save starts, 1 once it has started (and may have suspended). */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SaveTimerSettingsJob(repo, focus, shortBreak, longBreak, sessions, vm, completion as Continuation<Any?>)
            as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SaveTimerSettingsJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        try {
            when (label) {
                0 -> {
                    result.getOrThrow()
                    label = 1
                    val sound = vm.isSoundEnabled.value
                    val autoStart = vm.isAutoChainEnabled.value
                    val save: suspend () -> Unit = {
                        repo.saveFocusSessionState(focus, shortBreak, longBreak, sessions, sound, autoStart)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val outcome = save.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Resumed after the save suspended: a failure arrives in result.
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } catch (e: Exception) {
            val logger = Timber.Forest
            logger.tag("PomodoroVM")
            logger.e(e, "TimerSettings 일괄 저장 실패")
        }
        // markFinished runs whether the save succeeded or failed, because a failure is only
        // logged.
        vm.markFinished()
        return Unit
    }
}
