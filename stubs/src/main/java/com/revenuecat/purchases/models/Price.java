/* Stand-in for RevenueCat's Price (see com.revenuecat.purchases.Purchases): a price as the store formats it. */
package com.revenuecat.purchases.models;

public class Price {

    private final String formatted;

    Price(String formatted) {
        this.formatted = formatted;
    }

    public String getFormatted() {
        return formatted;
    }
}
