/*
 * Collectors that copy app state into Firebase Analytics user properties through Analytics.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object UserPropertySink {

    /** Sets the user property "is_premium" to "true" or "false" for each premium flag collected. */
    val premiumCollector: FlowCollector<Boolean> = FlowCollector { isPremium ->
        Analytics.setUserProperty("is_premium", isPremium.toString())
    }
}
