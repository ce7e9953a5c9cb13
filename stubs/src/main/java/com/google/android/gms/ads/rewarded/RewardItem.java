/* Stand-in for Google Mobile Ads' reward item (see RewardedAd). */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
