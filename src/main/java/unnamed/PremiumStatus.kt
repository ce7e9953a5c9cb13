/*
 * A snapshot of the "premium_features" entitlement as PremiumRepository last received it from
 * RevenueCat.
 */
package unnamed

import java.util.Date

data class PremiumStatus(
    val isActive: Boolean,
    val willRenew: Boolean,
    /** Null for a lifetime purchase. */
    val expirationDate: Date?,
    val productId: String,
    /** Null when unknown. */
    val inGracePeriod: Boolean?,
    val isTrialActive: Boolean,
)
