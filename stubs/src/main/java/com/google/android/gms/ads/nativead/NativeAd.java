/* Stand-in for Google Mobile Ads' native ad (see AdLoader): it holds no assets and nothing to free. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
