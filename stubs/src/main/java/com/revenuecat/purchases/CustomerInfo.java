/*
 * Stand-in for RevenueCat's CustomerInfo (see Purchases). The stand-in only ever makes the unpaid
 * one; the constructor is package-private, so only code in this package (tests) can make another.
 */
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Set;

public class CustomerInfo {

    private final EntitlementInfos entitlements;
    private final Set<String> allPurchasedProductIds;

    CustomerInfo(EntitlementInfos entitlements, Set<String> allPurchasedProductIds) {
        this.entitlements = entitlements;
        this.allPurchasedProductIds = Collections.unmodifiableSet(allPurchasedProductIds);
    }

    /** No entitlement and no purchase. */
    static CustomerInfo unpaid() {
        return new CustomerInfo(new EntitlementInfos(Collections.<String, EntitlementInfo>emptyMap()),
                Collections.<String>emptySet());
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }

    public Set<String> getAllPurchasedProductIds() {
        return allPurchasedProductIds;
    }
}
