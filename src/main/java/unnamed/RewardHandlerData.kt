/*
 * What AdManager holds for one rewarded or rewarded-interstitial ad unit: the loaded ad (one of
 * the two, by the unit's format), whether a load is under way, the last load error and when the
 * ad loaded. A full-screen ad shows only once: RewardedAdListener sets the state back to empty
 * when the ad has been dismissed or failed to show.
 */
package unnamed

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

data class RewardHandlerData @JvmOverloads constructor(
    val rewarded: RewardedAd? = null,
    val rewardedInterstitial: RewardedInterstitialAd? = null,
    val error: LoadAdError? = null,
    val loadedAt: Long = 0L,
    val isLoading: Boolean = false,
)
