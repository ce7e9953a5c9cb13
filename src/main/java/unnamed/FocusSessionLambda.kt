/*
 * Runs one of two suspend persistence calls picked by caseIndex, and logs any exception under a
 * tag instead of rethrowing it; case 0 rethrows cancellation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class FocusSessionLambda(
    private val receiver: Any,
    private val position: Int,
    private val enabled: Boolean,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form AudioPlaybackScheduler launches (no continuation is kept). */
    constructor(receiver: Any, position: Int, enabled: Boolean, continuation: Continuation<*>?, caseIndex: Int) : this(receiver, position, enabled, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                try {
                    (receiver as PreferencesRepository).saveInAppReviewState(position, enabled)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.tag("FocusSessionTracker")
                    Timber.e(e, "세션 진행률 갱신 실패")
                }
            }

            else -> {
                val vm = receiver as PomodoroViewModel
                try {
                    // A null timerService (the focus_tasks side) skips the call; a null sessionId
                    // makes !! throw, and the catch below logs that like any other failure.
                    vm.timerService?.recordSession(vm.sessionId!!, position, true, enabled)
                } catch (e: Exception) {
                    Timber.tag("PomodoroVM")
                    Timber.e(e, "뽀모도로 세션 완료 DB 기록 실패: sessionId=${vm.sessionId}")
                }
                // This runs after the try, so the id is cleared whether or not recording
                // succeeded.
                vm.sessionId = null
            }
        }
    }
}
