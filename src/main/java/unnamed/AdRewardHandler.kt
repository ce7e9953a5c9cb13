/*
 * The callbacks ActionRunner's cases 11 and 16 hand to the rewarded interstitial of the reward banner
 * ("focus_complete_banner"): AdRewardHandler runs when the reward was earned, AdDismissHandler when
 * the ad has closed.
 */
package unnamed

/** Kinds 0 and 3 (ActionRunner 16): the reward starts the reward pass of [adHost] (Home's RewardManager). */
class AdRewardHandler(
    private val adHost: RewardManager,
    private val viewModel: PomodoroViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        adHost.onRewardEarned(viewModel)
    }
}

/** Kinds 17 and 1 (ActionRunner 16): the banner keeps nothing open while the ad shows, so its close has nothing to undo. */
class AdDismissHandler(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
