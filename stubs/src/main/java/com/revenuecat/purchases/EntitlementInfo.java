/* Stand-in for RevenueCat's EntitlementInfo (see Purchases); the stand-in itself never makes one. */
package com.revenuecat.purchases;

import java.util.Date;

/**
 * Holds five fields only, while RevenueCat's EntitlementInfo also has its identifier, store and
 * purchase dates.
 */
public class EntitlementInfo {

    private final boolean isActive;
    private final boolean willRenew;
    private final PeriodType periodType;
    private final Date expirationDate;
    private final String productIdentifier;

    EntitlementInfo(boolean isActive, boolean willRenew, PeriodType periodType,
            Date expirationDate, String productIdentifier) {
        this.isActive = isActive;
        this.willRenew = willRenew;
        this.periodType = periodType;
        this.expirationDate = expirationDate;
        this.productIdentifier = productIdentifier;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean getWillRenew() {
        return willRenew;
    }

    public PeriodType getPeriodType() {
        return periodType;
    }

    /** Null for a lifetime purchase. */
    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }
}
