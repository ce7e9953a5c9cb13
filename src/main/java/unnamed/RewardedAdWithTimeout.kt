/*
 * Waits up to eight seconds for a rewarded or rewarded interstitial ad to load, then shows it if
 * the activity is still alive; otherwise it logs and calls onFinished. The two public constructors
 * take the same parameter types in a different order, and which one is called picks the variant,
 * so argument order decides the ad kind.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * Variant 0 selects the rewarded ad and any other value the rewarded interstitial.
 */
class RewardedAdWithTimeout private constructor(
    private val variant: Int,
    private val rewardHandler: MutableStateFlow<RewardHandlerData>,
    private val activity: Activity,
    private val placementId: String,
    private val onRewarded: () -> Unit,
    private val onFinished: () -> Unit
) {
    /**
     * placementId first selects variant 0, the rewarded ad.
     */
    constructor(
        placementId: String,
        rewardHandler: MutableStateFlow<RewardHandlerData>,
        activity: Activity,
        onRewarded: () -> Unit,
        onFinished: () -> Unit
    ) : this(0, rewardHandler, activity, placementId, onRewarded, onFinished)

    /**
     * placementId third selects variant 1, the rewarded interstitial.
     */
    constructor(
        rewardHandler: MutableStateFlow<RewardHandlerData>,
        activity: Activity,
        placementId: String,
        onRewarded: () -> Unit,
        onFinished: () -> Unit
    ) : this(1, rewardHandler, activity, placementId, onRewarded, onFinished)

    suspend fun run() {
        when (variant) {
            0 -> {
                // Wait up to 8s in background
                val loaded = AdManager.waitForRewardedLoad(placementId, timeoutMs = 8000)
                val rewarded = rewardHandler.value.rewarded

                // Shows only if loading finished in time, the handler holds an ad and the activity
                // is neither finishing nor destroyed. onFinished is handed to showRewardedAd as
                // onDone instead of being called here.
                if (loaded && rewarded != null && !activity.isFinishing && !activity.isDestroyed) {
                    AdManager.showRewardedAd(
                        activity = activity,
                        placementId = placementId,
                        ad = rewarded,
                        onReward = onRewarded,
                        onDone = onFinished
                    )
                } else {
                    // Each failure path ends with onFinished, so the caller always gets a
                    // completion callback.
                    val logger = Timber.Forest
                    logger.tag("AdManager")
                    logger.e("❌ Rewarded ad was not ready within timeout for $placementId")
                    onFinished()
                }
            }
            else -> {
                val loaded = AdManager.waitForRewardedInterstitialLoad(
                    adUnitId = AdManager.REWARDED_INTERSTITIAL_UNIT_ID,
                    timeoutMs = 8000)
                val rewardedInterstitial = rewardHandler.value.rewardedInterstitial

                if (loaded && rewardedInterstitial != null && !activity.isFinishing && !activity.isDestroyed) {
                    AdManager.showRewardedInterstitialAd(
                        activity = activity,
                        placementId = placementId,
                        ad = rewardedInterstitial,
                        onReward = onRewarded,
                        onDone = onFinished
                    )
                } else {
                    val logger = Timber.Forest
                    logger.tag("AdManager")
                    logger.e("❌ Rewarded interstitial ad was not ready within timeout for ${AdManager.REWARDED_INTERSTITIAL_UNIT_ID}")
                    // Only the interstitial branch records an analytics event on failure, tagged
                    // with placementId and "timeout_not_ready".
                    Analytics.log(RewardAdTimeoutEvent(placementId, "timeout_not_ready"))
                    onFinished()
                }
            }
        }

    }
}
