/* Stand-in for Google Mobile Ads' ad listener of native ads (see AdLoader). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
