/*
 * PomodoroCoroutine's kinds (see PomodoroCoroutine.kt) that nothing in the tree constructs, as the
 * first commit has them: 0 copies a flow into a user property (its producer, TimerInitializer kind
 * 14, has no body in any file), 2 saves a settings flag through a SettingsPolicy, 3 and 4 report a
 * finished session and a watched reward to the ad policy, 6 and 8 record an interrupted and a
 * skipped focus session. Each goes back into PomodoroCoroutine.kt once a caller builds it. This
 * file stays out of the build.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The kinds of PomodoroCoroutine (see PomodoroCoroutine.kt) that this file holds. */
internal class PomodoroCoroutinePending(
    private val switchIndex: Int,
    private val viewModel: PomodoroViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (switchIndex) {
            0 -> {
                val flow = FlowBuilders.fromProducer(TimerInitializer(viewModel, 14))
                flow.collect(UserPropertySink.INSTANCE)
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
        }
    }
}
