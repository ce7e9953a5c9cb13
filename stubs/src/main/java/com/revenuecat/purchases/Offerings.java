/* Stand-in for RevenueCat's Offerings (see Purchases): offerings by identifier; the stand-in has no store, so it hands out none. */
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Map;

public class Offerings {

    private final Map<String, Offering> all;

    Offerings(Map<String, Offering> all) {
        this.all = Collections.unmodifiableMap(all);
    }

    public Map<String, Offering> getAll() {
        return all;
    }

    /** The offering with this identifier, or null. */
    public Offering get(String identifier) {
        return all.get(identifier);
    }
}
