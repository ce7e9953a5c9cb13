/*
 * Stand-in for Google Mobile Ads' rewarded interstitial ad. load fetches nothing and hands a new
 * ad to the callback at once; show closes at once, granting the reward (see FullScreenAdShow).
 */
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdShow;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedInterstitialAd {
    private final String adUnitId;
    private final FullScreenAdShow showState = new FullScreenAdShow();
    private FullScreenContentCallback fullScreenContentCallback;

    RewardedInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedInterstitialAd(adUnitId) {
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenAdShow.show(showState, fullScreenContentCallback, listener);
    }
}
