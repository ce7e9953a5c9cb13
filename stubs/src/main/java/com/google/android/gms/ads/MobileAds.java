/*
 * Stand-in for Google Mobile Ads' MobileAds (the real SDK is not served by any registry here).
 * Initialization completes at once and fetches nothing; the request configuration is only kept.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static final Object lock = new Object();
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus() {
            });
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        synchronized (lock) {
            requestConfiguration = configuration;
        }
    }
}
