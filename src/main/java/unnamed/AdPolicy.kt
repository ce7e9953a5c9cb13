/*
 * Decides when a non-premium user may see rewarded ads or a reward banner, and records what
 * happens after each ad. Timings live in PreferencesRepository, read through its flows with
 * first() and written through its save and set methods. Hour and minute values come from
 * RemoteConfigManager.remoteConfig, which is initialised on demand, and fall back to built-in
 * defaults when a value is missing, non-positive or throws. handleAdShown refreshes the reward
 * pass and then stores a fresh random cooldown, which shouldShowRewardedAd later compares against
 * the clock. checkRewardPass and checkDeviceTime react to a clock that jumps backwards or crosses
 * into a new calendar day.
 */
package unnamed

import java.util.Calendar
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Holds no state of its own, so every decision reads the repository afresh.
 */
class AdPolicy(val prefs: PreferencesRepository) {

    /**
     * Returns true while the stored expiry lies in the future. With no config the pass lasts 2
     * hours. At now = 0, an expiry of 3,600,000 ms counts as active, but 9,000,000 ms exceeds
     * 7,200,000, so it is reset to 0 and the method returns false.
     */
    suspend fun checkRewardPass(): Boolean {
        val now = System.currentTimeMillis()
        val passExpiry = prefs.rewardPassExpiryFlow.first()
        // A non-positive or unavailable hour value falls back to 2 below, which is 7,200,000 ms.
        val passHours = (try {
            if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
            RemoteConfigManager.remoteConfig?.getLong("sub_reward_pass_hours") ?: 0L
        } catch (e: Throwable) { 0L }).toInt()
        // An expiry further ahead than one full pass means the clock was moved back
        val maxPass = passExpiry <= now + (if (passHours <= 0) 2 else passHours) * 3600 * 1000L

        return if (!maxPass) {
            Timber.tag("AdPolicy").w("Device time manipulation detected. Resetting reward pass.")
            prefs.setRewardPassExpiry(0)
            false
        } else {
            now < passExpiry
        }
    }

    /**
     * When the config reads agree, every branch ends at now plus one pass length. An active expiry
     * is pushed past that bound and clamped back to it, and an expired or too distant one is moved
     * to now before the length is added. With 2 hours and now = 0, an expiry of 3,600,000 gives
     * 10,800,000, which is clamped to 7,200,000.
     */
    suspend fun expireRewardPass() {
        val now = System.currentTimeMillis()
        var passExpiry = prefs.rewardPassExpiryFlow.first()

        if (passExpiry > now) {
            val passHours = (try {
                if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
                RemoteConfigManager.remoteConfig?.getLong("sub_reward_pass_hours") ?: 0L
            } catch (e: Throwable) { 0L }).toInt()
            val maxExpiry = now + (if (passHours <= 0) 2 else passHours) * 3600 * 1000L

            if (passExpiry > maxExpiry) {
                passExpiry = now
            }
        } else {
            passExpiry = now
        }

        // The hour value is read from config again here, so the length added and the clamp bound
        // each come from a separate read.
        val passHours = (try {
            if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
            RemoteConfigManager.remoteConfig?.getLong("sub_reward_pass_hours") ?: 0L
        } catch (e: Throwable) { 0L }).toInt()
        val finalExpiry = passExpiry + (if (passHours <= 0) 2 else passHours) * 3600 * 1000L
        val maxTimePassHours = (try {
            if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
            RemoteConfigManager.remoteConfig?.getLong("sub_reward_pass_hours") ?: 0L
        } catch (e: Throwable) { 0L }).toInt()
        val maxAllowedExpiry = now + (if (maxTimePassHours <= 0) 2 else maxTimePassHours) * 3600 * 1000L

        // The pass never reaches further than one full pass from now
        val safeNewExpiry = if (finalExpiry > maxAllowedExpiry) maxAllowedExpiry else finalExpiry

        prefs.setRewardPassExpiry(safeNewExpiry)
    }

    /**
     * Runs checkDeviceTime first, so any new-day reset happens before the new values are saved.
     */
    suspend fun recordAdShown() {
        val currentTime = System.currentTimeMillis()
        checkDeviceTime(currentTime)

        // Stores the count from adCountFlow plus one through saveAutoStartAfterRest, and the
        // current time through saveFocusAlertType.
        val adCount = prefs.adCountFlow.first()
        prefs.saveAutoStartAfterRest(adCount + 1)
        prefs.saveFocusAlertType(currentTime)

        val minConfig = try {
            if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
            RemoteConfigManager.remoteConfig?.getLong("ad_cooldown_min_minutes") ?: 0L
        } catch (e: Throwable) { 0L }
        val maxConfig = try {
            if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
            RemoteConfigManager.remoteConfig?.getLong("ad_cooldown_max_minutes") ?: 0L
        } catch (e: Throwable) { 0L }
        // The defaults of 20 and 25 minutes give a range of 1,200,000 to 1,500,000 ms, and the
        // random pick can land on either end.
        val minMins = if (minConfig > 0) minConfig else 20L
        val maxMins = if (maxConfig > 0) maxConfig else 25L

        // If the maximum is not above the minimum, for example 30 and 25 minutes, the cooldown is
        // fixed at the minimum of 1,800,000 ms.
        val minMs = minMins * 60 * 1000L
        val maxMs = maxMins * 60 * 1000L
        // Pick a random cooldown within the configured range
        val cooldownMs = if (maxMs > minMs) (minMs..maxMs).random() else minMs

        prefs.saveNextAdCooldown(cooldownMs)
        Timber.tag("AdPolicy").d("Ad shown. Saved last ad date and set next cooldown to ${cooldownMs / 1000}s (${cooldownMs / 60000}min)")
    }

    /**
     * Follows the same steps as recordAdShown, but leaves the ad count untouched and reads the
     * skip-specific minute keys, which default to 20 and 30 minutes.
     */
    suspend fun recordInterstitialSkipped() {
        val currentTime = System.currentTimeMillis()
        checkDeviceTime(currentTime)

        prefs.saveFocusAlertType(currentTime)

        val minConfig = try {
            if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
            RemoteConfigManager.remoteConfig?.getLong("ad_reward_interstitial_skip_cooldown_min_minutes") ?: 0L
        } catch (e: Throwable) { 0L }
        val maxConfig = try {
            if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
            RemoteConfigManager.remoteConfig?.getLong("ad_reward_interstitial_skip_cooldown_max_minutes") ?: 0L
        } catch (e: Throwable) { 0L }
        val minMins = if (minConfig > 0) minConfig else 20L
        val maxMins = if (maxConfig > 0) maxConfig else 30L

        val minMs = minMins * 60 * 1000L
        val maxMs = maxMins * 60 * 1000L
        // Pick a random cooldown within the configured range
        val cooldownMs = if (maxMs > minMs) (minMs..maxMs).random() else minMs

        prefs.saveNextAdCooldown(cooldownMs)
        Timber.tag("AdPolicy").d("Rewarded Interstitial Skipped. Saved last ad date and set skip cooldown to ${cooldownMs / 1000}s (${cooldownMs / 60000}min)")
    }

    /**
     * expireRewardPass runs first, so the pass is refreshed before this ad's cooldown is stored.
     */
    suspend fun handleAdShown() {
        expireRewardPass()
        recordAdShown()
    }

    /**
     * Each check stops at the first reason to skip, in this order: premium, running timer, grace
     * period, active pass, then cooldown. Every skip is logged.
     */
    suspend fun shouldShowRewardedAd(
        currentPhase: AdPhase,
        isTimerRunning: Boolean
    ): Boolean {
        Timber.tag("AdPolicy").d("shouldShowRewardedAd called - currentPhase: $currentPhase, isTimerRunning: $isTimerRunning")

        if (PremiumRepository.premium.value) {
            Timber.tag("AdPolicy").d("Skipped: User is premium.")
            return false
        }
        if(isTimerRunning) {
            Timber.tag("AdPolicy").d("Skipped: Timer is running in phase $currentPhase.")
            return false
        }

        val now = System.currentTimeMillis()
        var installTime = prefs.installDateFlow.first()
        // A stored install date of 0 is replaced by now, so the first call starts the grace period
        // from that moment.
        if (installTime == 0L) {
            prefs.saveFirstInstallDate(now)
            installTime = now
        }
        // Counts whole days by integer division, so 47 hours since install gives 1.
        val daysSinceInstall = (now - installTime) / (1000 * 60 * 60 * 24)
        if (daysSinceInstall < RemoteConfigManager.gracePeriodDays) {
            Timber.tag("AdPolicy").d("Skipped: Grace period (daysSinceInstall: $daysSinceInstall < ${RemoteConfigManager.gracePeriodDays})")
            return false
        }

        // checkRewardPass can also clear a pass whose expiry lies too far ahead, so this call may
        // change stored state.
        if (checkRewardPass()) {
            Timber.tag("AdPolicy").d("Skipped: Reward pass is active.")
            return false
        }

        checkDeviceTime(now)

        val lastAdDate = prefs.lastRecordedTimeFlow.first()
        val dynamicCooldownMs = prefs.nextAdCooldownFlow.first()

        // A stored time of 0 or less skips the cooldown check. For example, a cooldown of
        // 1,200,000 ms with 900,000 ms elapsed leaves 300 s, which is logged before returning
        // false.
        if (lastAdDate > 0 && now - lastAdDate < dynamicCooldownMs) {
            val cooldown = (dynamicCooldownMs - (now - lastAdDate)) / 1000
            Timber.tag("AdPolicy").d("Skipped: Cooldown in progress. Remaining: ${cooldown}s (Cooldown: ${dynamicCooldownMs / 1000}s)")
            return false
        }

        Timber.tag("AdPolicy").d("Conditions met. Should show ad: TRUE")
        return true
    }

    /**
     * Shares the premium and grace-period gates of shouldShowRewardedAd, so premium users and
     * users in the grace period get false. It also saves an install date when none is stored.
     */
    suspend fun isRewardPassInactive(): Boolean {
        if (PremiumRepository.premium.value) return false
        val now = System.currentTimeMillis()
        var installTime = prefs.installDateFlow.first()
        if (installTime == 0L) {
            prefs.saveFirstInstallDate(now)
            installTime = now
        }
        val daysSinceInstall = (now - installTime) / (1000 * 60 * 60 * 24)
        if (daysSinceInstall < RemoteConfigManager.gracePeriodDays) return false
        return !checkRewardPass()
    }

    /**
     * Returns early when no time is stored. A clock earlier than the stored time is only logged,
     * and nothing is reset in that case.
     */
    suspend fun checkDeviceTime(currentTime: Long) {
        val lastRecordedTime = prefs.lastRecordedTimeFlow.first()
        if (lastRecordedTime <= 0) return

        if (currentTime < lastRecordedTime) {
            Timber.tag("AdPolicy").w("Device time manipulation detected: time went backwards.")
            return
        }

        // Both calendars use the default time zone, so the day boundary falls at local midnight.
        // From 31 December to 1 January both the year and the day of year change.
        val calendarNow = Calendar.getInstance().also { it.timeInMillis = currentTime }
        val calendarLast = Calendar.getInstance().also { it.timeInMillis = lastRecordedTime }

        val isNewDay = calendarNow.get(Calendar.YEAR) != calendarLast.get(Calendar.YEAR) ||
                calendarNow.get(Calendar.DAY_OF_YEAR) != calendarLast.get(Calendar.DAY_OF_YEAR)

        // Daily counters are reset once a new calendar day starts
        if (isNewDay) {
            prefs.saveAutoStartAfterRest(0)
            prefs.clearBgImageCache()
        }
    }

    companion object {
        /**
         * Reads nothing from the repository, so all timing comes in as arguments and only the
         * remote config flags are looked up.
         */
        @JvmStatic
        fun shouldShowRewardBanner(
            lastRewardAdShownTime: Long,
            rewardAdCooldownMs: Long,
            rewardPassExpiry: Long,
            isRewardPassValid: Boolean,
            firstInstallDate: Long,
            currentTime: Long
        ): Boolean {
            // While the pass runs, a non-empty string for the music banner key hands the choice to
            // that key's boolean flag, which falls back to false on error. An empty string shows
            // the banner.
            if (currentTime < rewardPassExpiry) {
                return if (RemoteConfigManager.getString("ad_show_active_reward_banner_on_music").isNotEmpty()) {
                    try {
                        if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
                        RemoteConfigManager.remoteConfig?.getBoolean("ad_show_active_reward_banner_on_music") ?: false
                    } catch (e: Throwable) { false }
                } else true
            }

            if (!isRewardPassValid) return false

            // A first install date of 0 skips the grace-period check.
            if (firstInstallDate > 0) {
                val daysSinceInstall = (currentTime - firstInstallDate) / (1000 * 60 * 60 * 24)
                if (daysSinceInstall < RemoteConfigManager.gracePeriodDays) return false
            }

            val alwaysShow = try {
                if (RemoteConfigManager.remoteConfig == null) RemoteConfigManager.initialize()
                RemoteConfigManager.remoteConfig?.getBoolean("ad_always_show_reward_ad_banner") ?: false
            } catch (e: Throwable) { false }

            // Without the always-show flag, the banner appears only within rewardAdCooldownMs of
            // the last reward ad. A last time of 0 means no reward ad was shown, so the result is
            // false.
            return alwaysShow || (lastRewardAdShownTime != 0L && currentTime - lastRewardAdShownTime < rewardAdCooldownMs)
        }
    }
}
