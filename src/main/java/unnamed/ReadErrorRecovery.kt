/*
 * Recovers from a failed preferences read in a flow: non-I/O failures propagate, while an
 * IOException is optionally logged under a tag chosen by caseIndex and then replaced with one
 * empty Preferences emission.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Handles a failed preferences read: I/O errors are logged (except for a few variants)
 * and answered with empty preferences, every other failure is rethrown.
 */
class ReadErrorRecovery(private val caseIndex: Int) :
  suspend (FlowCollector<Preferences>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Preferences>, failure: Throwable) {
    // Rethrowing ends the flow with the original error, so only an IOException reaches the
    // recovery below.
    if (failure !is IOException) {
      throw failure
    }
    val defaultTag = when (caseIndex) {
      1 -> "Error reading preferences"
      2 -> "\ub370\uc774\ud130 \uc77d\uae30 \uc624\ub958"
      else -> "\ub370\uc774\ud130 \uc77d\uae30 \uc624\ub958"
    }
    val logTag = when (caseIndex) {
      // Case 20 is matched before the 0..19 range, and any value outside 0..20, such as -1 or 21,
      // takes the else tag.
      20 -> "OnboardingPref"
      in 0..19 -> "DataStoreManager"
      else -> "ReminderPrefs"
    }
    // These variants recover without logging.
    val logsFailure = when (caseIndex) {
      5, 6, 13, 14, 17 -> false
      else -> true
    }
    if (logsFailure) {
      val logger = Timber.Forest
      logger.tag(logTag)
      logger.e(failure, defaultTag)
    }
    val emptyPreferences: Preferences = emptyPreferences()
    // Collectors receive one empty Preferences value instead of the exception.
    collector.emit(emptyPreferences)
  }
}
