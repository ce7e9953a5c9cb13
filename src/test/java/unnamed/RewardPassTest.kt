package unnamed

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import java.nio.file.Paths
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.bgmapi.BgmApiServer

/**
 * The reward pass (J23) in Home, on its timer page, for a free user with no grace period (AdPolicyTest
 * covers that gate; an install date stored here before Home starts could be lost, as DataStore can
 * answer a read that overlaps a write with the file as it was before it), with a one-hour pass
 * and 30-minute cooldowns from config: a finished focus period offers the rewarded ad, watching it
 * (the ad stand-in grants the reward) starts the pass, whose time left the banner shows, and no ad
 * is offered while it runs. Once the clock is past the pass the offer comes back; after a skip it
 * waits out the cooldown; a play request in a break then shows the interstitial first, and the next
 * offer's countdown shows the ad by itself. A pass reaching further ahead than one pass (the clock
 * was set back) is dropped; the banner then offers the pass again.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen, so the banner at the bottom of the page stays clear of the timer's buttons.
@Config(qualifiers = "w411dp-h891dp")
class RewardPassTest {
    /**
     * The page's effects resume on the test dispatcher: a standard one keeps them (and the frames
     * they start) on the main thread, where an unconfined one resumes them on DataStore's IO
     * worker and may compose there. advanceTimeBy(0) below runs the ones queued meanwhile.
     */
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @get:Rule
    val compose = createComposeRule(StandardTestDispatcher())

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferencesRepository(app)
    private val minute = 60_000L
    private lateinit var server: BgmApiServer

    /** Home's player view model reaches the BGM API: its stand-in runs here. */
    @Before
    fun startApi() {
        server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
        System.setProperty("studyaide.api_url", server.baseUrl())
    }

    @After
    fun stopApi() {
        System.clearProperty("studyaide.api_url")
        server.stop()
    }

    /** Lets the page's DataStore reads and writes (on background threads) finish. */
    private fun settle() {
        repeat(15) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            compose.mainClock.advanceTimeBy(0)
            compose.waitForIdle()
        }
    }

    /** Waits (as settle) until [condition] holds, for at most five seconds. */
    private fun until(condition: () -> Boolean) {
        var tries = 0
        while (!condition() && tries++ < 250) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            compose.mainClock.advanceTimeBy(0)
            compose.waitForIdle()
        }
        assertTrue(condition())
    }

    /** Runs the timer second by second until its phase (of a minute) has ended and the next one came. */
    private fun runPhase(vm: PomodoroViewModel) {
        val phase = vm.currentPhase()
        var seconds = 0
        while (vm.currentPhase() == phase && seconds++ < 70) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            compose.waitForIdle()
        }
        assertTrue("phase $phase did not end", vm.currentPhase() != phase)
        settle()
    }

    private fun offerShown() = compose.onAllNodesWithTagExists("reward_offer")

    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTagExists(tag: String) =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    private fun expiry() = runBlocking { prefs.rewardPassExpiryFlow.first() }

    /**
     * Lets [minutes] of wall-clock time pass for the ad state. The policy reads the wall clock
     * (System.currentTimeMillis), which the test cannot move on; moving every stored ad time the
     * same span into the past is the same for it.
     */
    private fun passTime(minutes: Long) = write {
        val span = minutes * minute
        prefs.rewardPassExpiryFlow.first().let { if (it > 0) prefs.setRewardPassExpiry(it - span) }
        prefs.lastRecordedTimeFlow.first().let { if (it > 0) prefs.saveFocusAlertType(it - span) }
    }

    /**
     * Runs the test's own DataStore writes on another thread while the main looper runs: an edit
     * runs its block in its caller's context, so a write the page started on the main thread, and
     * every write queued behind it, waits for the main looper.
     */
    private fun write(block: suspend () -> Unit) {
        val done = java.util.concurrent.atomic.AtomicBoolean()
        kotlin.concurrent.thread { runBlocking { block() }; done.set(true) }
        until { done.get() }
    }

    @Test
    fun focusEndOffersThePassWhichBlocksAdsUntilItAndTheCooldownEnd() {
        RemoteConfigManager.remoteConfig = null
        await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "ad_grace_period_days" to 0L,
            "sub_reward_pass_hours" to 1L,
            "ad_cooldown_min_minutes" to 30L,
            "ad_cooldown_max_minutes" to 30L,
            "ad_reward_interstitial_skip_cooldown_min_minutes" to 30L,
            "ad_reward_interstitial_skip_cooldown_max_minutes" to 30L,
        )))
        // The billing stand-in answers unpaid.
        Purchases.configure(PurchasesConfiguration.Builder(app, "").build())
        PremiumRepository.context = app
        runBlocking { PremiumRepository.refreshPremiumStatus() }
        assertFalse(PremiumRepository.premium.value)

        // Home, as the app opens it after the splash (which starts the ad manager); its timer.
        AdManager.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val vm = ViewModelProvider(home)[PomodoroViewModel::class.java]
        // Once the view model has its defaults, a picked task's timings: one-minute phases, eight
        // focus periods a cycle (so no long break comes in this test).
        until { vm.presetsLoadedState.value }
        settle()
        vm.applyTaskDurations(1, 1, 1, 8)
        settle()
        compose.onNodeWithTag("timer_start_pause").performClick()
        compose.waitForIdle()

        // The focus minute ends: the pass is offered; watching the ad starts a one-hour pass.
        runPhase(vm)
        until { offerShown() }
        compose.onNodeWithText("Watch ad").performClick()
        settle()
        until { expiry() > System.currentTimeMillis() }
        val passEnd = expiry()
        assertTrue(passEnd <= System.currentTimeMillis() + 60 * minute && passEnd > System.currentTimeMillis() + 59 * minute)
        assertEquals(1, runBlocking { prefs.adCountFlow.first() })
        until { compose.onAllNodesWithTagExists("reward_pass_left") }
        val left = compose.onNodeWithTag("reward_pass_left").fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString()
        assertTrue(left, Regex("Premium pass: (0:59:\\d\\d|1:00:00) left").matches(left))

        // The break and the next focus minute: while the pass runs nothing is offered.
        runPhase(vm)
        runPhase(vm)
        assertFalse(offerShown())
        assertEquals(1, runBlocking { prefs.adCountFlow.first() })

        // Past the pass (the timer paused meanwhile), the next focus end offers it again; a skip
        // starts the 30-minute cooldown.
        compose.onNodeWithTag("timer_start_pause").performClick()
        passTime(61)
        settle()
        assertTrue(expiry() < System.currentTimeMillis())
        compose.onNodeWithTag("timer_start_pause").performClick()
        runPhase(vm)
        runPhase(vm)
        until { offerShown() }
        compose.onNodeWithText("Skip").performClick()
        settle()
        assertFalse(offerShown())

        // Two minutes later the cooldown still holds; 31 minutes later the offer is back, and when
        // its countdown runs out the ad shows by itself and its reward starts a new pass.
        runPhase(vm)
        runPhase(vm)
        assertFalse(offerShown())
        // The focus periods are recorded as completed sessions (no task is linked), so the review
        // banner asks for a review below the pager, which it shortens: it is closed.
        until { compose.onAllNodesWithTagExists("review_close") }
        compose.onNodeWithTag("review_close").performClick()
        settle()
        compose.onNodeWithTag("timer_start_pause").performClick()
        passTime(31)
        settle()
        // In the break, a play request in the player (ActionRunner 14) now shows the interstitial
        // first (StateCollector, InterstitialAdHost, AdManager), which starts its own cooldown;
        // the music starts when it has closed.
        val player = ViewModelProvider(home)[AudioPlayerViewModel::class.java]
        ActionRunner(14, player, vm, androidx.compose.runtime.mutableStateOf(false)).invoke()
        until { player.isPlayingFlow.value }
        assertEquals(2, runBlocking { prefs.adCountFlow.first() })
        passTime(31)
        settle()
        compose.onNodeWithTag("timer_start_pause").performClick()
        runPhase(vm)
        runPhase(vm)
        until { offerShown() }
        // The offer counts down on the page's frame clock.
        compose.mainClock.advanceTimeBy(6_000)
        until { expiry() > System.currentTimeMillis() + 59 * minute }
        assertFalse(offerShown())

        // A stored pass five hours ahead cannot come from a one-hour pass (the clock was set
        // back): the banner's check drops it instead of showing it.
        write { prefs.setRewardPassExpiry(System.currentTimeMillis() + 5 * 60 * minute) }
        until { expiry() == 0L }
        settle()
        assertFalse(compose.onAllNodesWithTagExists("reward_pass_left"))

        // Without a pass, within the last ad's cooldown, the banner offers one: its button shows
        // the rewarded interstitial (ActionRunner case 11), whose reward starts a new pass.
        until { compose.onAllNodesWithTagExists("reward_banner_cta") }
        compose.onNodeWithTag("reward_banner_cta").performClick()
        until { expiry() > System.currentTimeMillis() + 59 * minute }
    }
}
