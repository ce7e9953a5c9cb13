/* Stand-in for RevenueCat's Offering (see Purchases): an offering's packages. */
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.List;

public class Offering {

    private final List<Package> availablePackages;

    Offering(List<Package> availablePackages) {
        this.availablePackages = Collections.unmodifiableList(availablePackages);
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
