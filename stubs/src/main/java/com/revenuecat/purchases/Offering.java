/* Stand-in for RevenueCat's Offering (see Purchases): an offering's packages. */
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.List;

/**
 * Lacks RevenueCat's server description and monthly or annual shortcuts.
 */
public class Offering {

    private final String identifier;
    private final List<Package> availablePackages;

    Offering(String identifier, List<Package> availablePackages) {
        this.identifier = identifier;
        this.availablePackages = Collections.unmodifiableList(availablePackages);
    }

    public String getIdentifier() {
        return identifier;
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
