/*
 * Stand-in for Google Mobile Ads' native ad (see AdLoader): it holds the text assets the app draws
 * (headline, body, call to action, advertiser) and nothing to free.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
