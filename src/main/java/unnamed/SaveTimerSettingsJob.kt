/*
 * Saves the four timer values passed in, together with the view model's current sound and
 * auto-start break flags, in a single repository call, logging any failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import timber.log.Timber

class SaveTimerSettingsJob(
    private val repo: PreferencesRepository,
    private val focus: Int,
    private val shortBreak: Int,
    private val longBreak: Int,
    private val sessions: Int,
    private val vm: PomodoroViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion) {

    suspend fun invokeSuspend() {
        try {
            val sound = vm.soundEnabledState.value
            val autoStart = vm.autoStartBreakState.value
            repo.saveFocusSessionState(focus, shortBreak, longBreak, sessions, sound, autoStart)
        } catch (e: Exception) {
            val logger = Timber.Forest
            logger.tag("PomodoroVM")
            logger.e(e, "TimerSettings 일괄 저장 실패")
        }
        // markFinished runs whether the save succeeded or failed, because a failure is only
        // logged.
        vm.markFinished()
    }
}
