package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.PaidPurchasesForTest
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdPolicyTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val day = 24L * 60 * 60 * 1000
    private val minute = 60L * 1000

    /** Remote config values the policy reads: a one-day grace period, a one-hour pass, a fixed 30-minute cooldown. */
    private fun setConfigDefaults() {
        RemoteConfigManager.remoteConfig = null
        await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "ad_grace_period_days" to 1L,
            "sub_reward_pass_hours" to 1L,
            "ad_cooldown_min_minutes" to 30L,
            "ad_cooldown_max_minutes" to 30L,
        )))
    }

    /** The billing stand-in answers unpaid. */
    private suspend fun freeUser() {
        Purchases.configure(PurchasesConfiguration.Builder(app, "").build())
        PremiumRepository.context = app
        PremiumRepository.refreshPremiumStatus()
        assertFalse(PremiumRepository.premium.value)
    }

    private suspend fun clearAdState(prefs: PreferencesRepository) {
        prefs.setRewardPassExpiry(0)
        prefs.saveFocusAlertType(0)
        prefs.saveAutoStartAfterRest(0)
    }

    /**
     * A free user inside the grace period is offered nothing; past it the rewarded ad is offered,
     * not while the timer runs. Showing it starts the one-hour pass, which blocks ads; once the
     * pass is over the 30-minute cooldown from config still blocks them until it has passed. A
     * pass reaching further ahead than one pass (clock set back) is reset.
     */
    @Test
    fun freeUserPastGracePeriodGetsAdsWithinPassAndCooldown() = runBlocking {
        setConfigDefaults()
        freeUser()
        val prefs = PreferencesRepository(app)
        val policy = AdPolicy(prefs)
        clearAdState(prefs)
        val now = System.currentTimeMillis()

        prefs.saveFirstInstallDate(now - day / 2)
        assertFalse(policy.shouldShowRewardedAd(AdPhase.FOCUS, false))
        assertFalse(policy.isRewardPassInactive())

        prefs.saveFirstInstallDate(now - 3 * day)
        assertFalse(policy.shouldShowRewardedAd(AdPhase.FOCUS, true))
        assertTrue(policy.shouldShowRewardedAd(AdPhase.FOCUS, false))
        assertTrue(policy.isRewardPassInactive())

        policy.handleAdShown()
        val expiry = prefs.rewardPassExpiryFlow.first()
        assertTrue(expiry > now + 59 * minute && expiry <= System.currentTimeMillis() + 60 * minute)
        assertEquals(30 * minute, prefs.nextAdCooldownFlow.first())
        assertEquals(1, prefs.adCountFlow.first())
        assertTrue(policy.checkRewardPass())
        assertFalse(policy.isRewardPassInactive())
        assertFalse(policy.shouldShowRewardedAd(AdPhase.SHORT_BREAK, false))

        // The pass has ended, but the last ad was just now: the cooldown holds.
        prefs.setRewardPassExpiry(System.currentTimeMillis() - 1)
        assertFalse(policy.shouldShowRewardedAd(AdPhase.SHORT_BREAK, false))
        // 29 minutes after the last ad the cooldown still holds; 31 minutes after, the ad is offered.
        prefs.saveFocusAlertType(System.currentTimeMillis() - 29 * minute)
        assertFalse(policy.shouldShowRewardedAd(AdPhase.SHORT_BREAK, false))
        prefs.saveFocusAlertType(System.currentTimeMillis() - 31 * minute)
        assertTrue(policy.shouldShowRewardedAd(AdPhase.SHORT_BREAK, false))

        // An expiry five hours ahead cannot come from a one-hour pass: it is reset, no pass.
        prefs.setRewardPassExpiry(System.currentTimeMillis() + 5 * 60 * minute)
        assertFalse(policy.checkRewardPass())
        assertEquals(0L, prefs.rewardPassExpiryFlow.first())
    }

    /** A premium user is never offered a rewarded ad or the reward prompt, even past the grace period with no pass. */
    @Test
    fun premiumUserIsNeverOffered() = runBlocking {
        setConfigDefaults()
        freeUser()
        val prefs = PreferencesRepository(app)
        val policy = AdPolicy(prefs)
        clearAdState(prefs)
        prefs.saveFirstInstallDate(System.currentTimeMillis() - 10 * day)
        assertTrue(policy.shouldShowRewardedAd(AdPhase.READY, false))

        PaidPurchasesForTest("yearly").install()
        try {
            PremiumRepository.refreshPremiumStatus()
            assertTrue(PremiumRepository.premium.value)
            for (phase in AdPhase.values()) {
                assertFalse(policy.shouldShowRewardedAd(phase, false))
            }
            assertFalse(policy.isRewardPassInactive())
        } finally {
            freeUser()
        }
    }
}
