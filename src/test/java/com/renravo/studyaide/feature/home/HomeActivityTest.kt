package com.renravo.studyaide.feature.home

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.LaunchApp
import com.renravo.studyaide.R
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.core.data.database.entity.FocusTask
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import java.io.File
import java.nio.file.Paths
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.bgmapi.BgmApiServer
import unnamed.AdManager
import unnamed.AdPhase
import unnamed.AudioPlayerViewModel
import unnamed.PreferencesRepository
import unnamed.SettingsRepository

/**
 * Home (J04, J05, J22, J23, J24): HomeActivity shows the pager with its bottom bar, whose tabs switch the
 * pages; offline it shows the no-internet snackbar; completed sessions bring the review banner;
 * without the notification permission it shows the priming sheet, whose "Later" is remembered; the
 * HOME_BOTTOM native ad shows unless the user is ad-free; the timer page opens the full-screen timer
 * in the saved customization; a premium preview's end offers the upgrade; a play request offers
 * the reward pass in the player dialog.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: BgmApiServer

    /** The player view model on the home screen reaches the BGM API: its stand-in runs here. */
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

    private fun idle() {
        for (i in 0 until 20) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Every window's root view: the activity's and those of dialogs and sheets. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).toList()
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) {
            out += n
            n.children.forEach { node(it) }
        }
        fun walk(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return out
    }

    private fun tags(): Set<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.toSet()

    private fun text(): List<String> = roots().flatMap { LaunchApp.screenText(it) }

    private fun tagged(tag: String): SemanticsNode =
        nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: throw AssertionError("no $tag in ${tags()}")

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The innermost clickable node that holds [text] itself or below it. */
    private fun clickText(text: String) {
        fun hasText(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { hasText(it) }
        val node = nodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && hasText(it) }
        assertNotNull("nothing to tap with $text in ${text()}", node)
        click(node!!)
    }

    /**
     * Lays out the Compose roots, as the compose test rule does when it waits for idle: Compose
     * measures what a navigation changed when the window draws, which Robolectric's windows don't do.
     * Until [tag] shows (at most ten passes): the navigation's transition runs on frames, the
     * scaffold composes its content while measured, the pager then its page.
     */
    private fun laidOutUntil(tag: String) {
        fun walk(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        for (i in 0 until 10) {
            roots().forEach { walk(it) }
            idle()
            if (tags().contains(tag)) return
        }
    }

    private fun launch(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup().get()
        idle()
        return home
    }

    private fun allowNotifications() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun tabsSwitchPagesOfflineShowsTheSnackbarAndSessionsBringTheReviewBanner() {
        allowNotifications()
        // The white-noise page binds the player service: Robolectric hands out the real service's binder.
        val app = context as Application
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioPlayerService::class.java),
            service.onBind(Intent(app, AudioPlayerService::class.java)),
        )
        val home = launch()
        assertTrue(tags().contains("home_timer"))
        assertTrue(tags().contains("home_bottom_bar"))
        assertFalse(home.primingSheetVisible.value)
        assertFalse(home.settingsGuideVisible.value)
        assertFalse(text().contains(context.getString(R.string.error_no_internet)))

        click(tagged("home_tab_1"))
        assertTrue(tags().contains("task_screen"))
        assertEquals(true, tagged("home_tab_1").config.getOrNull(SemanticsProperties.Selected))
        assertEquals(false, tagged("home_tab_0").config.getOrNull(SemanticsProperties.Selected))

        click(tagged("home_tab_3"))
        assertEquals(true, tagged("home_tab_3").config.getOrNull(SemanticsProperties.Selected))

        click(tagged("home_tab_0"))
        assertTrue(tags().contains("home_timer"))

        // The settings item opens the settings screen.
        click(tagged("home_tab_settings"))
        assertEquals(
            "com.renravo.studyaide.feature.settings.presentation.SettingActivity",
            shadowOf(home).nextStartedActivity.component!!.className,
        )

        // The connection goes: the no-internet snackbar shows.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle()
        assertTrue(text().toString(), text().contains(context.getString(R.string.error_no_internet)))

        // Three focus sessions are completed while Home is open (the scheduler's first threshold):
        // the review banner shows; the negative answer hides it.
        assertFalse(tags().contains("review_banner"))
        val dao = AppDatabase.getInstance(context).focusTaskDao()
        runBlocking {
            repeat(3) {
                dao.insert(
                    FocusTask(
                        startTime = LocalDateTime.now().minusMinutes(30L * (it + 1)),
                        plannedDurationSeconds = 1500,
                        actualDurationSeconds = 1500,
                        isCompleted = true,
                        phase = "FOCUS",
                    )
                )
            }
        }
        idle()
        assertTrue(tags().toString(), tags().contains("review_banner"))
        click(tagged("review_negative"))
        assertFalse(tags().contains("review_banner"))
    }

    /**
     * A free user sees the HOME_BOTTOM native ad above the tabs. With a listed photo saved by the
     * customization, the timer page's full-screen button opens the "fullscreen" route with the clock
     * over that photo; its exit button, and Back, return to the pager. Under the reward pass the ad
     * goes.
     */
    @Test
    fun fullScreenShowsTheSavedBackgroundAndTheBottomAdFollowsTheRewardPass() {
        allowNotifications()
        val photo = File(context.filesDir, "backgrounds/bg_relax-02.jpg")
        photo.parentFile!!.mkdirs()
        photo.writeBytes(ByteArray(16))
        runBlocking {
            val settings = SettingsRepository(context)
            settings.saveBackgroundType("UNSPLASH")
            settings.saveSelectedBgPath(photo.absolutePath)
        }
        val home = launch()
        assertTrue(tags().toString(), tags().contains("home_native_ad"))
        assertTrue(text().contains("Stand-in ad"))

        val clock = tagged("timer_clock").config[SemanticsProperties.Text][0].text
        click(tagged("timer_fullscreen_button"))
        laidOutUntil("fullscreen_timer")
        assertTrue(tags().toString(), tags().contains("fullscreen_background_UNSPLASH"))
        assertFalse(tags().contains("home_bottom_bar"))
        assertEquals(clock, tagged("fullscreen_clock").config[SemanticsProperties.Text][0].text)
        click(tagged("fullscreen_exit"))
        laidOutUntil("home_timer")
        assertTrue(tags().toString(), tags().contains("home_timer"))
        assertFalse(tags().contains("fullscreen_timer"))

        click(tagged("timer_fullscreen_button"))
        laidOutUntil("fullscreen_timer")
        assertTrue(tags().contains("fullscreen_timer"))
        home.onBackPressedDispatcher.onBackPressed()
        laidOutUntil("home_timer")
        assertTrue(tags().contains("home_timer"))
        assertFalse(tags().contains("fullscreen_timer"))

        val prefs = PreferencesRepository(context)
        try {
            runBlocking { prefs.setRewardPassExpiry(System.currentTimeMillis() + 3_600_000L) }
            idle()
            assertFalse(tags().contains("home_native_ad"))
        } finally {
            // No pass for the other tests of this class.
            runBlocking { prefs.setRewardPassExpiry(0) }
        }
    }

    @Test
    fun primingSheetLaterIsRemembered() {
        val home = launch()
        assertTrue(home.primingSheetVisible.value)
        assertTrue(text().contains(context.getString(R.string.notification_priming_later)))

        clickText(context.getString(R.string.notification_priming_later))
        assertFalse(home.primingSheetVisible.value)
        val prefs = context.getSharedPreferences("permission_prefs", 0)
        assertTrue(prefs.getBoolean("notification_priming_declined", false))
        assertFalse(prefs.getBoolean("post_notifications_requested", false))

        // Declined: the next visit asks nothing.
        val again = launch()
        assertFalse(again.primingSheetVisible.value)
        assertFalse(again.settingsGuideVisible.value)
    }

    /**
     * A free user's preview of a premium track runs out: the player stops it and Home shows the
     * premium snackbar, whose "Upgrade" opens the upgrade sheet.
     */
    @Test
    fun premiumPreviewEndOffersTheUpgrade() {
        allowNotifications()
        val home = launch()
        val player = ViewModelProvider(home)[AudioPlayerViewModel::class.java]
        player.startPreview(Track(title = "Night Study 1", isPremium = true, previewDurationSeconds = 2))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        idle()
        assertFalse(player.isPreviewingFlow.value)
        assertTrue(text().toString(), text().contains(context.getString(R.string.bgm_premium_snackbar_message)))

        clickText(context.getString(R.string.bgm_premium_snackbar_action))
        assertTrue(text().toString(), text().contains(context.getString(R.string.upgrade_choose_plan)))
    }

    /**
     * A free user's play request, with the timer idle and no pass or cooldown running: Home's
     * player dialog offers the reward pass; "Watch ad" shows the rewarded ad (the stand-in grants
     * the reward), which starts the pass.
     */
    @Test
    fun playRequestOffersThePassInThePlayerDialog() {
        allowNotifications()
        AdManager.init(context)
        val home = launch()
        val player = ViewModelProvider(home)[AudioPlayerViewModel::class.java]
        player.onPlayRequested(AdPhase.READY, false)
        val offer = context.getString(R.string.player_dialog_text)
        for (i in 0 until 50) if (!text().contains(offer)) idle()
        assertTrue(text().toString(), text().contains(offer))

        clickText(context.getString(R.string.player_dialog_confirm))
        val prefs = PreferencesRepository(context)
        // The pass's expiry, then the ad's time are saved.
        for (i in 0 until 50) if (runBlocking { prefs.lastRecordedTimeFlow.first() } <= 0L) idle()
        assertTrue(runBlocking { prefs.rewardPassExpiryFlow.first() } > System.currentTimeMillis())
        assertFalse(text().contains(offer))
        // The settings store outlives the test: the other tests start with no pass and no ad shown
        // (written on another thread while the main looper runs, as the store's writes need it).
        val reset = kotlin.concurrent.thread {
            runBlocking {
                prefs.setRewardPassExpiry(0)
                prefs.saveFocusAlertType(0)
                prefs.saveNextAdCooldown(0)
                prefs.saveAutoStartAfterRest(0)
            }
        }
        while (reset.isAlive) idle()
    }
}
