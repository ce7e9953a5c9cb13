/*
 * Tests AdManager's shared state with a plain Activity as host. One test prefetches a native ad
 * for a placement and waits for it to be ready. The other initialises the manager and runs a
 * rewarded interstitial through its reward and close callbacks. Each load or show is followed by
 * idling the main looper, so that posted callbacks run before the checks.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    /** The splash's prefetch of the home screen's native ad makes that slot ready. */
    @Test
    fun placementAdBecomesReady() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val key = AdManager.keyFor(AdPlacement.HOME_BOTTOM, 0)

        AdManager.loadNativeForPlacement(activity, AdPlacement.HOME_BOTTOM, 0)
        shadowOf(Looper.getMainLooper()).idle()

        // awaitReady suspends for at most 2500 ms, and runBlocking holds the test thread until it
        // answers.
        assertTrue(runBlocking { AdManager.awaitReady(key, 2500L) })
        assertNotNull(AdManager.adStates[key]!!.value.nativeAd)
    }

    /** A rewarded ad the user asks for shows, grants its reward once, closes, and the next one loads. */
    @Test
    fun rewardedAdGrantsItsReward() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.init(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdManager.isAdReady(AdManager.REWARDED_INTERSTITIAL_UNIT_ID))

        var rewards = 0
        var closed = 0
        AdManager.showRewardedInterstitialForScreen(activity, "focus_complete_banner", { rewards++ }, { closed++ })
        shadowOf(Looper.getMainLooper()).idle()

        // Each counter at exactly 1 shows that its callback ran once.
        assertEquals(1, rewards)
        assertEquals(1, closed)
        // Ready again after the close means the next ad has already been loaded.
        assertTrue(AdManager.isAdReady(AdManager.REWARDED_INTERSTITIAL_UNIT_ID))
    }
}
