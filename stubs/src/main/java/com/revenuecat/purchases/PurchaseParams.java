/* Stand-in for RevenueCat's PurchaseParams (see Purchases): the package to buy and the activity that buys it. */
package com.revenuecat.purchases;

import android.app.Activity;

public class PurchaseParams {

    private final Package packageToPurchase;

    PurchaseParams(Package packageToPurchase) {
        this.packageToPurchase = packageToPurchase;
    }

    public Package getPackageToPurchase() {
        return packageToPurchase;
    }

    public static class Builder {

        private final Package packageToPurchase;

        public Builder(Activity activity, Package packageToPurchase) {
            this.packageToPurchase = packageToPurchase;
        }

        public PurchaseParams build() {
            return new PurchaseParams(packageToPurchase);
        }
    }
}
