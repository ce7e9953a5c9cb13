/* Stand-in for RevenueCat's StoreProduct (see com.revenuecat.purchases.Purchases). */
package com.revenuecat.purchases.models;

public interface StoreProduct {

    String getId();

    Price getPrice();
}
