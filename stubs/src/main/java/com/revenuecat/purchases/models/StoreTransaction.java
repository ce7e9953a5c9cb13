/* Stand-in for RevenueCat's StoreTransaction (see com.revenuecat.purchases.Purchases): the stand-in never completes a purchase, so it never makes one. */
package com.revenuecat.purchases.models;

import java.util.List;

public class StoreTransaction {

    private final List<String> productIds;

    StoreTransaction(List<String> productIds) {
        this.productIds = productIds;
    }

    public List<String> getProductIds() {
        return productIds;
    }
}
