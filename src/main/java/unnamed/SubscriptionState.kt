/*
 * What the subscription screen (SubscriptionScreen.java) shows, built from PremiumRepository's
 * premium type, its entitlement snapshot and the plan's store price: the active plan (renewing,
 * perhaps in its free trial), a cancelled or run-out plan with the date it ends, the lifetime
 * purchase, or the free plan.
 */
package unnamed

import android.content.Context
import java.util.Date

sealed class SubscriptionState {
    /** No Premium. */
    object Free : SubscriptionState()

    /** Premium bought once. */
    object Lifetime : SubscriptionState()

    companion object {
        /** The state for [type] and [status]; [price] (the plan's store price) is the plans' subtitle. */
        fun of(context: Context, type: PremiumType, status: PremiumStatus?, price: String?): SubscriptionState {
            val subtitle = LocalizedText.Plain(price ?: "")
            return when {
                type is PremiumLifetime -> Lifetime
                type is PremiumSubscription && status?.willRenew != false -> ActivePlan(
                    LocalizedText.Plain(UpgradePrompt.planName(context, type.productId)),
                    subtitle,
                    status?.isTrialActive == true,
                    status?.expirationDate,
                )
                type is PremiumSubscription -> ExpiredPlan(LocalizedText.Plain(UpgradePrompt.planName(context, type.productId)), subtitle, status?.expirationDate)
                // An entitlement that has run out: the plan it was, ended.
                status != null && !status.isActive -> ExpiredPlan(LocalizedText.Plain(UpgradePrompt.planName(context, status.productId)), subtitle, status.expirationDate)
                else -> Free
            }
        }
    }
}

/** A renewing subscription: its name and price, whether it is in its free trial, and when it renews. */
class ActivePlan(
    @JvmField val title: LocalizedText,
    @JvmField val subtitle: LocalizedText,
    @JvmField val isTrial: Boolean,
    @JvmField val renewalDate: Date?,
) : SubscriptionState()

/** A subscription that was cancelled or has run out: its name and price, and the day Premium ends. */
class ExpiredPlan(
    @JvmField val title: LocalizedText,
    @JvmField val subtitle: LocalizedText,
    @JvmField val endDate: Date?,
) : SubscriptionState()
