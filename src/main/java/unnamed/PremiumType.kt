/*
 * The kind of premium the user holds, as PremiumRepository derives it from the "premium_features"
 * entitlement: none, a lifetime purchase (product "premium"), or a subscription to the named
 * product ("monthly", "yearly").
 */
package unnamed

sealed interface PremiumType

/** No active premium entitlement. */
data object PremiumNone : PremiumType

/** The one-time lifetime purchase. */
data object PremiumLifetime : PremiumType

/** An active subscription to [productId]. */
data class PremiumSubscription(val productId: String) : PremiumType
