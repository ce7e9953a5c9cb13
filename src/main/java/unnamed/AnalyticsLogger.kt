/*
 * Logs analytics events through one FirebaseAnalytics instance, turning each event's parameters
 * into a Bundle within Firebase's limits: parameter names are cut to 40 characters and text values
 * to 100, each cut with a warning that names the event and the parameter.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class AnalyticsLogger(val firebaseAnalytics: FirebaseAnalytics) {

    /** Logs [event] under its name with its parameters. */
    fun log(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent(event.name(), bundleOf(event))
    }

    companion object {
        private const val MAX_NAME_LENGTH = 40
        private const val MAX_VALUE_LENGTH = 100

        /**
         * The Bundle Firebase receives for [event]. Int, Long, Double and Float keep their numeric
         * type, a Boolean becomes the text "true" or "false", and Strings and the text form of
         * any other value pass through [truncateValue].
         */
        @JvmStatic
        fun bundleOf(event: AnalyticsEvent): Bundle {
            val bundle = Bundle()
            for ((name, value) in event.params()) {
                var key = name
                if (key.length > MAX_NAME_LENGTH) {
                    Timber.tag("Analytics").w("Parameter name over 40 characters, cut: %s.%s", event.name(), key)
                    key = key.take(MAX_NAME_LENGTH)
                }
                when (value) {
                    is String -> bundle.putString(key, truncateValue(key, value, event.name()))
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Boolean -> bundle.putString(key, value.toString())
                    else -> bundle.putString(key, truncateValue(key, value.toString(), event.name()))
                }
            }
            return bundle
        }

        /** [value] cut to Firebase's 100 characters, with a warning naming [eventName] and [key] when cut. */
        @JvmStatic
        fun truncateValue(key: String, value: String, eventName: String): String {
            if (value.length <= MAX_VALUE_LENGTH) return value
            Timber.tag("Analytics").w("Parameter value over 100 characters, cut: %s.%s", eventName, key)
            return value.take(MAX_VALUE_LENGTH)
        }
    }
}
