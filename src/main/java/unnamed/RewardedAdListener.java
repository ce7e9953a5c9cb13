/*
 * Handles rewarded-ad display callbacks by logging each one under the AdManager tag and sending
 * analytics on show and click. When the ad fails to show or is dismissed, it replaces the reward
 * handler's state with a fresh RewardHandlerData and then calls onFinished. Only dismissal checks
 * config.rewardEarned, and it calls onRewarded before onFinished.
 */
package unnamed;

public final class RewardedAdListener extends gia {
    public final RewardHandler rewardHandler;
    public final AdConfig config;
    public final r63 onRewarded;
    public final r63 onFinished;
    public RewardedAdListener(RewardHandler rewardHandler, AdConfig config, r63 onRewarded, r63 onFinished) {
        this.rewardHandler = rewardHandler;
        this.config = config;
        this.onRewarded = onRewarded;
        this.onFinished = onFinished;
    }

    @Override
    public final void A(m8 adError) {
        Logger3 logger = AppLogger.logger;
        logger.tag("AdManager");
        logger.error(e26.o("RewardedAd failed to show: ", adError.b));
        // The handler state is reset before onFinished runs, so that callback sees the fresh
        // state.
        RewardHandlerData stateHandler2 = new RewardHandlerData(null, null, null, 0L, 63);
        RewardHandler stateHandler = this.rewardHandler;
        ((xp7)stateHandler).j(null, stateHandler2);
        // A failed show never calls onRewarded, whatever config.rewardEarned holds.
        this.onFinished.invoke();
    }

    @Override
    public final void B() {
        Logger3 logger = AppLogger.logger;
        logger.tag("AdManager");
        logger.debug("RewardedAd showed fullscreen content.");
        Analytics.track(new ShowEvent());
    }

    @Override
    public final void y() {
        Logger3 logger = AppLogger.logger;
        logger.tag("AdManager");
        logger.debug("RewardedAd clicked.");
        Analytics.track(new RewardAdClicked());
    }

    @Override
    public final void z() {
        Logger3 logger = AppLogger.logger;
        logger.tag("AdManager");
        logger.debug("RewardedAd was dismissed.");
        RewardHandlerData stateHandler2 = new RewardHandlerData(null, null, null, 0L, 63);
        RewardHandler stateHandler = this.rewardHandler;
        ((xp7)stateHandler).j(null, stateHandler2);
        // rewardEarned is read at dismissal, so it must already be set when z runs for onRewarded
        // to fire.
        if (this.config.rewardEarned) {
            this.onRewarded.invoke();
        }
        this.onFinished.invoke();
    }
}
