/*
 * Handles rewarded-ad display callbacks by logging each one under the AdManager tag and sending
 * analytics on show and click. When the ad fails to show or is dismissed, it replaces the reward
 * handler's state with a fresh RewardHandlerData and then calls onFinished. Only dismissal checks
 * config.element (set when the reward was earned), and it calls onRewarded before onFinished.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class RewardedAdListener extends FullScreenContentCallback {
    public final MutableStateFlow<RewardHandlerData> rewardHandler;
    public final Ref.BooleanRef config;
    public final Function0 onRewarded;
    public final Function0 onFinished;
    public RewardedAdListener(MutableStateFlow<RewardHandlerData> rewardHandler, Ref.BooleanRef config, Function0 onRewarded, Function0 onFinished) {
        this.rewardHandler = rewardHandler;
        this.config = config;
        this.onRewarded = onRewarded;
        this.onFinished = onFinished;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdManager");
        logger.e("RewardedAd failed to show: " + adError.getMessage());
        // The handler state is reset before onFinished runs, so that callback sees the fresh
        // state.
        RewardHandlerData stateHandler2 = new RewardHandlerData();
        MutableStateFlow<RewardHandlerData> stateHandler = this.rewardHandler;
        stateHandler.setValue(stateHandler2);
        // A failed show never calls onRewarded, whatever config.element holds.
        this.onFinished.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdManager");
        logger.d("RewardedAd showed fullscreen content.");
        Analytics.log(new ShowEvent());
    }

    @Override
    public final void onAdClicked() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdManager");
        logger.d("RewardedAd clicked.");
        Analytics.log(new RewardAdClicked());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdManager");
        logger.d("RewardedAd was dismissed.");
        RewardHandlerData stateHandler2 = new RewardHandlerData();
        MutableStateFlow<RewardHandlerData> stateHandler = this.rewardHandler;
        stateHandler.setValue(stateHandler2);
        // config.element (reward earned) is read at dismissal, so it must already be set when
        // dismissal is reported for onRewarded to fire.
        if (this.config.element) {
            this.onRewarded.invoke();
        }
        this.onFinished.invoke();
    }
}
