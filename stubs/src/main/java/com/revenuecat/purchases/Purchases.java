/*
 * Stand-in for RevenueCat's Purchases (billing), which can't be had here. It has no store behind it
 * and answers UNPAID: every CustomerInfo it hands out has no entitlement and no purchase, and
 * nothing in it can change that. Only the members the app's code calls, read by Kotlin as
 * Purchases.isConfigured / Purchases.sharedInstance. Callbacks run at once on the calling thread.
 */
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback;
import java.util.Collections;

public class Purchases {

    /** True once configure has run. */
    public static volatile boolean isConfigured;

    /** The instance configure made; null before that. */
    public static volatile Purchases sharedInstance;

    Purchases() {
    }

    public static Purchases configure(PurchasesConfiguration configuration) {
        Purchases purchases = new Purchases();
        sharedInstance = purchases;
        isConfigured = true;
        return purchases;
    }

    /** The customer as the stand-in knows them: no entitlement, no purchase. */
    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(CustomerInfo.unpaid());
    }

    /** There is no store to sync from, so the customer stays as they are: unpaid. */
    public void syncPurchases(SyncPurchasesCallback callback) {
        callback.onSuccess(CustomerInfo.unpaid());
    }

    /** There is no store to restore from: the customer stays unpaid. */
    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(CustomerInfo.unpaid());
    }

    /** No store, so no products: no offering at all. */
    public void getOfferings(ReceiveOfferingsCallback callback) {
        callback.onReceived(new Offerings(Collections.<String, Offering>emptyMap()));
    }
}
