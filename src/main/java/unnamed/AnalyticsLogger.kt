/*
 * The FirebaseAnalytics instance that the analytics drain (BackgroundTaskCoroutine kind 1) logs
 * events to, and the cut of text parameter values to Firebase's 100 characters, each cut with a
 * warning that names the event and the parameter.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class AnalyticsLogger(val firebaseAnalytics: FirebaseAnalytics) {

    companion object {
        private const val MAX_VALUE_LENGTH = 100

        /** [value] cut to Firebase's 100 characters, with a warning naming [eventName] and [key] when cut. */
        @JvmStatic
        fun truncateValue(key: String, value: String, eventName: String): String {
            if (value.length <= MAX_VALUE_LENGTH) return value
            Timber.tag("Analytics").w("Parameter value over 100 characters, cut: %s.%s", eventName, key)
            return value.take(MAX_VALUE_LENGTH)
        }
    }
}
