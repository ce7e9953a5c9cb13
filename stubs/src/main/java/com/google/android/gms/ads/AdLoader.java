/*
 * Stand-in for Google Mobile Ads' native-ad loader (see MobileAds). loadAd fetches nothing: it
 * hands a new native ad with fixed stand-in text to the listener at once (the ad listener hears
 * only of failures).
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeAdListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    /**
     * The request and ad unit id are ignored, and the native ad arrives before loadAd returns,
     * while the SDK loads over the network and calls back later.
     */
    public void loadAd(AdRequest request) {
        if (nativeAdListener != null) {
            nativeAdListener.onNativeAdLoaded(new NativeAd() {
                @Override
                public String getHeadline() {
                    return "Stand-in ad";
                }

                @Override
                public String getBody() {
                    return "A native ad from the Google Mobile Ads stand-in.";
                }

                @Override
                public String getCallToAction() {
                    return "Learn more";
                }

                @Override
                public String getAdvertiser() {
                    return "Stand-in";
                }
            });
        }
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * The context is dropped.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, nativeAdListener, adListener);
        }
    }
}
