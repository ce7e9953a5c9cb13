/*
 * Stand-in for RevenueCat's Purchases (billing), which can't be had here. It has no store behind it
 * and answers UNPAID: every CustomerInfo it hands out has no entitlement and no purchase, and
 * nothing in it can change that: a purchase always fails with a store problem. Its current offering
 * lists the app's three products ("monthly", "yearly" and the lifetime "premium") at fixed stand-in
 * prices, so the paywall has plans to show. Only the members the app's code calls, read by Kotlin as
 * Purchases.isConfigured / Purchases.sharedInstance. Callbacks run at once on the calling thread.
 */
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback;
import com.revenuecat.purchases.models.StandInProduct;
import java.util.Arrays;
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

    /** One offering, "default", listing the app's three products at stand-in prices. */
    public void getOfferings(ReceiveOfferingsCallback callback) {
        Offering offering = new Offering("default", Arrays.asList(
                new Package("monthly", new StandInProduct("monthly", "$4.99")),
                new Package("yearly", new StandInProduct("yearly", "$29.99")),
                new Package("premium", new StandInProduct("premium", "$59.99"))));
        callback.onReceived(new Offerings(offering, Collections.singletonMap("default", offering)));
    }

    /** There is no store to buy from: the purchase fails and the customer stays unpaid. */
    public void purchase(PurchaseParams params, PurchaseCallback callback) {
        callback.onError(new PurchasesError(PurchasesErrorCode.StoreProblemError,
                "There was a problem with the store: no store is available"), false);
    }
}
