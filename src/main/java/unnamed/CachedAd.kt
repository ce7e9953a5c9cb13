/*
 * What AdManager holds for one ad slot (AdManager.adStates): the loaded ad (a native ad, or Home's
 * interstitial), or none while a load is under way (isLoading) or after it failed. loadedAt is the
 * wall-clock time it loaded. FlagStateCollector waits on it for a break's interstitial.
 */
package unnamed

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

data class CachedAd(
    @JvmField val nativeAd: NativeAd? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val loadedAt: Long = 0L,
    @JvmField val interstitialAd: InterstitialAd? = null,
    @JvmField val rewardedAd: RewardedAd? = null,
) {
    /** Whether a load has ended with an ad here, so that a break may show it. */
    val isReadyForBreakInterstitial: Boolean
        get() = !isLoading && loadedAt > 0L
}
