/*
 * Part of the Google Mobile Ads stand-in (not in the real SDK): how a stand-in full-screen ad is
 * shown. It shows and closes at once: showed, the reward (for rewarded formats), then
 * dismissed. Like the real SDK, an ad shows only once; a second show fails to show.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class FullScreenAdShow {
    private boolean shown;

    public synchronized boolean markShown() {
        if (shown) {
            return false;
        }
        shown = true;
        return true;
    }

    public static void show(FullScreenAdShow state, FullScreenContentCallback callback, OnUserEarnedRewardListener rewardListener) {
        if (!state.markShown()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new RewardItem() {
            });
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
