/*
 * Stand-in for Google Mobile Ads' rewarded ad. load fetches nothing and hands a new ad to the
 * callback at once; show closes at once, granting the reward (see FullScreenAdShow).
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdShow;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private final String adUnitId;
    private final FullScreenAdShow showState = new FullScreenAdShow();
    private FullScreenContentCallback fullScreenContentCallback;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedAd(adUnitId) {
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
