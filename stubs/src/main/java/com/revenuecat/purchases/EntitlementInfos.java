/* Stand-in for RevenueCat's EntitlementInfos (see Purchases): the customer's entitlements by identifier. */
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Map;

public class EntitlementInfos {

    private final Map<String, EntitlementInfo> all;

    EntitlementInfos(Map<String, EntitlementInfo> all) {
        this.all = Collections.unmodifiableMap(all);
    }

    /** The entitlement with this identifier, or null. */
    public EntitlementInfo get(String identifier) {
        return all.get(identifier);
    }
}
