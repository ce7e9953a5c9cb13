/*
 * Stand-in for Google Mobile Ads' interstitial ad. load fetches nothing and hands a new ad to the
 * callback at once; show closes at once (see FullScreenAdShow).
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdShow;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    private final FullScreenAdShow showState = new FullScreenAdShow();
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd() {
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenAdShow.show(showState, fullScreenContentCallback, null);
    }
}
