/*
 * Performs one of nine side effects on a PomodoroViewModel, picked by an integer index, when the
 * object is invoked as a suspend function of a CoroutineScope. Each branch reads the view model's
 * repository and timer values, then notifies AdPolicy, persists a flag, restores settings or
 * records an elapsed session, and returns no value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs one of the [PomodoroViewModel]'s background actions, chosen by [switchIndex]. */
class PomodoroCoroutine(
    private val switchIndex: Int,
    private val viewModel: PomodoroViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any index outside 0 to 8, negatives included, falls to the else branch, which saves the
        // customized-timer flag.
        when (switchIndex) {
            0 -> {
                val flow = FlowBuilders.fromProducer(TimerInitializer(viewModel, 14))
                flow.collect(UserPropertySink.INSTANCE)
                return Unit
            }

            1 -> {
                // The finally step sets isOffline to true whether or not restoreSettings throws.
                try {
                    viewModel.restoreSettings()
                } finally {
                    viewModel.isOffline.value = true
                }
                return Unit
            }

            2 -> {
                val repository = viewModel.repository
                SettingsPolicy(repository)
                // The !! makes this branch throw when repository is null, whereas branches 6, 8
                // and else skip the call on null through ?.
                repository!!.saveSettingsFlag(true)
                return Unit
            }

            3 -> {
                AdPolicy(viewModel.repository).onSessionCompleted()
                return Unit
            }

            4 -> {
                AdPolicy(viewModel.repository).onSettingsScreenVisited()
                viewModel.repository!!.saveAutoPlayMusicOnFocus(newValue = false)
                return Unit
            }

            5 -> {
                AdPolicy(viewModel.repository).onSettingsSkippedDuringFocus()
                viewModel.repository!!.saveAutoPlayMusicOnFocus(newValue = false)
                return Unit
            }

            6 -> {
                try {
                    // Records focus duration minus remaining seconds, e.g. 1500 - 300 = 1200
                    // elapsed; a failure is only logged, so sessionId is still cleared afterwards.
                    viewModel.resourceProvider?.recordSession(viewModel.focusDuration.currentValue() - viewModel.remainingSeconds.currentValue())
                } catch (e: Exception) {
                    val logger = AppLogger.instance
                    logger.tag("PomodoroVM")
                    logger.error(e, "뽀모도로 세션 중단 DB 기록 실패")
                }
                viewModel.sessionId = null
                return Unit
            }

            7 -> {
                viewModel.restoreSettings()
                // Runs after restoreSettings has finished, then resets the countdown to the READY
                // phase's duration.
                viewModel.setRemainingSeconds(viewModel.durationForPhase(ConnectionState.READY))
                return Unit
            }

            8 -> {
                try {
                    // Same elapsed-time recording as branch 6; only the logged message differs.
                    viewModel.resourceProvider?.recordSession(viewModel.focusDuration.currentValue() - viewModel.remainingSeconds.currentValue())
                } catch (e: Exception) {
                    val logger = AppLogger.instance
                    logger.tag("PomodoroVM")
                    logger.error(e, "뽀모도로 세션 스킵 DB 기록 실패")
                }
                viewModel.sessionId = null
                return Unit
            }

            else -> {
                try {
                    viewModel.repository?.saveTimerSettingsCustomized(true)
                } catch (e: Exception) {
                    val logger = AppLogger.instance
                    logger.tag("PomodoroVM")
                    logger.error(e, "saveTimerSettingsCustomized 실패")
                }
                return Unit
            }
        }
    }
}
