/*
 * Performs one of nine side effects on a PomodoroViewModel, picked by an integer index, when the
 * object is invoked as a suspend function of a CoroutineScope. Each branch reads the view model's
 * repository and timer values, then notifies AdPolicy, persists a flag, restores settings or
 * records an elapsed session, and returns no value.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/** Runs one of the [PomodoroViewModel]'s background actions, chosen by [switchIndex]. */
class PomodoroCoroutine(
    private val switchIndex: Int,
    private val viewModel: PomodoroViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form ActionRunner's case 13 builds (kind 5, the reward offer's skip). */
    constructor(switchIndex: Int, continuation: Continuation<*>?, viewModel: PomodoroViewModel) : this(switchIndex, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any index outside 0 to 8, negatives included, falls to the else branch, which saves the
        // customized-timer flag.
        when (switchIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val flow = snapshotFlow(TimerInitializer(viewModel, 14) as () -> Map<String, String?>)
                flow.collect(UserPropertySync.INSTANCE)
                return Unit
            }

            1 -> {
                // The finally step sets presetsLoadedState to true whether or not restoreSettings throws.
                try {
                    viewModel.restoreSettings()
                } finally {
                    viewModel.presetsLoadedState.value = true
                }
                return Unit
            }

            2 -> {
                val repository = viewModel.repository
                AdPolicy(repository)
                // The !! makes this branch throw when repository is null, whereas branches 6, 8
                // and else skip the call on null through ?.
                repository!!.saveAutoPlayMusicOnFocus(true)
                return Unit
            }

            3 -> {
                AdPolicy(viewModel.repository).recordAdShown()
                return Unit
            }

            4 -> {
                AdPolicy(viewModel.repository).handleAdShown()
                viewModel.repository!!.saveAutoPlayMusicOnFocus(newValue = false)
                return Unit
            }

            5 -> {
                AdPolicy(viewModel.repository).recordInterstitialSkipped()
                viewModel.repository!!.saveAutoPlayMusicOnFocus(newValue = false)
                return Unit
            }

            6 -> {
                try {
                    // Records focus duration minus remaining seconds, e.g. 1500 - 300 = 1200
                    // elapsed; a failure is only logged, so sessionId is still cleared afterwards.
                    viewModel.timerService?.recordSession(viewModel.focusSecondsState.intValue - viewModel.remainingSecondsState.intValue)
                } catch (e: Exception) {
                    val logger = Timber.Forest
                    logger.tag("PomodoroVM")
                    logger.e(e, "뽀모도로 세션 중단 DB 기록 실패")
                }
                viewModel.sessionId = null
                return Unit
            }

            7 -> {
                viewModel.restoreSettings()
                // Runs after restoreSettings has finished, then resets the countdown to the READY
                // phase's duration.
                viewModel.setRemaining(viewModel.durationForPhase(PomodoroPhase.READY))
                return Unit
            }

            8 -> {
                try {
                    // Same elapsed-time recording as branch 6; only the logged message differs.
                    viewModel.timerService?.recordSession(viewModel.focusSecondsState.intValue - viewModel.remainingSecondsState.intValue)
                } catch (e: Exception) {
                    val logger = Timber.Forest
                    logger.tag("PomodoroVM")
                    logger.e(e, "뽀모도로 세션 스킵 DB 기록 실패")
                }
                viewModel.sessionId = null
                return Unit
            }

            else -> {
                try {
                    viewModel.repository?.saveTimerSettingsCustomized(true)
                } catch (e: Exception) {
                    val logger = Timber.Forest
                    logger.tag("PomodoroVM")
                    logger.e(e, "saveTimerSettingsCustomized 실패")
                }
                return Unit
            }
        }
    }
}
