/*
 * Emits whether the reward banner should show, once immediately and possibly once more later. If
 * availableAt has already passed, a later false is scheduled only when the banner is visible now
 * and the remote flag does not force it, and only at the end of the display window. Otherwise it
 * waits until availableAt and emits a fresh evaluation.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun RewardBannerTimerCollector(host: AdPolicy, config: BannerConfig, collector: FlowCollector<Boolean>) {

    val now = System.currentTimeMillis()
    val visibleNow = AdPolicy.shouldShowRewardBanner(config.startTime, config.duration, config.availableAt, config.displayRule, config.displayOption, now)
    collector.emit(visibleNow)

    // Any failure while initializing or reading remote config counts as false.
    val forceShow = runCatching {
        if (RemoteConfigManager.remoteConfig == null) {
            RemoteConfigManager.initialize()
        }
        RemoteConfigManager.remoteConfig?.getBoolean("ad_always_show_reward_ad_banner") ?: false
    }.getOrDefault(false)

    val fetchEnd = config.availableAt
    if (now >= fetchEnd) {
        if (!forceShow) {
            if (visibleNow) {
                val showUntil = config.startTime + config.duration
                val remain = showUntil - now
                // Example: a start of 1000, a duration of 500 and now at 1200 give a 300 ms wait
                // before false; a window that has already ended emits nothing more.
                if (remain > 0) {
                    delay(remain.toDuration(DurationUnit.MILLISECONDS))
                    collector.emit(false)
                }
            }
        }
        return
    }

    val millis = fetchEnd - now
    if (millis <= 0) return
    delay(millis.toDuration(DurationUnit.MILLISECONDS))
    // Reads the clock again because the delay can run past availableAt.
    val visibleLater = AdPolicy.shouldShowRewardBanner(config.startTime, config.duration, config.availableAt, config.displayRule, config.displayOption, System.currentTimeMillis())
    collector.emit(visibleLater)
}
