/*
 * The callbacks ActionRunner's case 11 hands to the rewarded interstitial of the reward banner
 * ("focus_complete_banner"): AdRewardHandler runs when the reward was earned, AdDismissHandler when
 * the ad has closed.
 */
package unnamed

/** Kind 0: the reward starts the reward pass of [adHost] (Home's RewardManager). */
class AdRewardHandler(
    private val adHost: RewardManager,
    private val viewModel: PomodoroViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        adHost.onRewardEarned(viewModel)
    }
}

/** Kind 17: the banner keeps nothing open while the ad shows, so its close has nothing to undo. */
class AdDismissHandler(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
