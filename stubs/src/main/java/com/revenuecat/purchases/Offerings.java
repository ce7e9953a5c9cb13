/* Stand-in for RevenueCat's Offerings (see Purchases): offerings by identifier, and the current one. */
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Map;

public class Offerings {

    private final Offering current;
    private final Map<String, Offering> all;

    Offerings(Offering current, Map<String, Offering> all) {
        this.current = current;
        this.all = Collections.unmodifiableMap(all);
    }

    /** The offering shown to users now, or null. */
    public Offering getCurrent() {
        return current;
    }

    public Map<String, Offering> getAll() {
        return all;
    }

    /** The offering with this identifier, or null. */
    public Offering get(String identifier) {
        return all.get(identifier);
    }
}
