/*
 * The inputs of the reward banner's visibility (AdPolicy.shouldShowRewardBanner), as the banner's
 * timer reads them: when the last reward ad was shown and its cooldown, when the reward pass runs
 * out, whether the pass may be offered, and the first install date (0 skips the grace period).
 */
package unnamed

data class BannerConfig(
    /** When the last reward ad was shown, epoch ms. */
    val startTime: Long,
    /** The reward ad cooldown after startTime, ms. */
    val duration: Long,
    /** When the reward pass runs out, epoch ms. */
    val availableAt: Long,
    /** Whether the reward pass may be offered at all. */
    val displayRule: Boolean,
    /** The first install date, epoch ms; 0 skips the grace period. */
    val displayOption: Long,
)
