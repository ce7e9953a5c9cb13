/*
 * Test-only: a RevenueCat stand-in Purchases whose customer holds an active "premium_features"
 * entitlement. It lives in src/test, in the stand-in's package, to reach the package-private
 * constructors; the stand-in in src/main itself only ever answers unpaid.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback
import java.util.Date

class PaidPurchasesForTest(productId: String) : Purchases() {

    private val customer = CustomerInfo(
        EntitlementInfos(
            mapOf("premium_features" to EntitlementInfo(true, true, PeriodType.NORMAL, Date(System.currentTimeMillis() + 86_400_000L), productId))
        ),
        setOf(productId),
    )

    override fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customer)

    override fun syncPurchases(callback: SyncPurchasesCallback) = callback.onSuccess(customer)

    /** Makes this the configured shared instance, as Purchases.configure would. */
    fun install() {
        sharedInstance = this
        isConfigured = true
    }
}
