/*
 * Keeps full-screen ads that show without the user asking for them (the rewarded interstitial at
 * the end of the home countdown, AdManager.showAd) from coming too often: after one has shown, the
 * next may show only once COOLDOWN_MS have passed. init, called once consent allows ads at app
 * start (SplashActivity), starts the first such wait, so no such ad shows right as the app opens.
 * It counts on the monotonic clock (SystemClock.elapsedRealtime), so moving the device clock
 * cannot cut a wait short. Ads the user asks for (a reward banner tap) are not guarded.
 */
package unnamed

import android.os.SystemClock
import timber.log.Timber

object AdInterstitialCooldownGuard {
    /** The least time between two unasked-for full-screen ads, and after app start. */
    const val COOLDOWN_MS = 60_000L

    /** Monotonic time of the last unasked-for ad (or of init); null until either happened. */
    private var lastShownAt: Long? = null

    /** Starts the guard at app start; later calls in the same process change nothing. */
    @JvmStatic
    @Synchronized
    fun init() {
        if (lastShownAt == null) {
            lastShownAt = SystemClock.elapsedRealtime()
            Timber.tag("AdCooldownGuard").d("Started: first unasked-for ad after %d s", COOLDOWN_MS / 1000)
        }
    }

    /**
     * Returns true, and counts the ad as shown now, when an unasked-for ad may show; false while
     * the wait since the last one (or since init) is running.
     */
    @JvmStatic
    @Synchronized
    fun tryAcquire(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastShownAt
        if (last != null && now - last < COOLDOWN_MS) {
            Timber.tag("AdCooldownGuard").d("Skipped: %d s of the cooldown left", (COOLDOWN_MS - (now - last)) / 1000)
            return false
        }
        lastShownAt = now
        return true
    }
}
