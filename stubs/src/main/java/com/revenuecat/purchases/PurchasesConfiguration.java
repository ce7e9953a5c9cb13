/* Stand-in for RevenueCat's PurchasesConfiguration (see Purchases): the stand-in has no server, so it keeps neither context nor API key. */
package com.revenuecat.purchases;

import android.content.Context;

public class PurchasesConfiguration {

    PurchasesConfiguration() {
    }

    public static class Builder {

        public Builder(Context context, String apiKey) {
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration();
        }
    }
}
