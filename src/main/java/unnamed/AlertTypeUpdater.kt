/*
 * Saves a FocusMode's ordinal through the repository: kind 0 uses saveInterstitialAdCount and any
 * other kind uses saveLastRewardAdPrompt. Any other Exception from the save is logged under the
 * PomodoroVM tag and swallowed, so run never reports a failure; cancellation is rethrown.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

public class AlertTypeUpdater(private val repository: PreferencesRepository, private val alertType: FocusMode, private val kind: Int) {
    public suspend fun run(): Unit {
        when (kind) {
            0 -> {
                try {
                    // The ordinal is stored, so reordering FocusMode changes what saved values
                    // mean.
                    repository.saveInterstitialAdCount(alertType.ordinal)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.tag("PomodoroVM")
                    Timber.e(e, "setBreakAlertType 실패: alertType=$alertType")
                }
            }
            else -> {
                try {
                    repository.saveLastRewardAdPrompt(alertType.ordinal)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.tag("PomodoroVM")
                    Timber.e(e, "setFocusAlertType 실패: alertType=$alertType")
                }
            }
        }
    }
}
