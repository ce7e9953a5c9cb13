package com.renravo.studyaide

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.feature.onboarding.presentation.OnboardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Paths
import stubs.bgmapi.BgmApiServer
import unnamed.AlbumIntentLoader
import unnamed.OnboardingPrefs
import unnamed.PreferencesRepository

/**
 * Goes through the onboarding funnel as a first-run user does: welcome, goal, pain point, sound,
 * rhythm, reminder (skipped), plan reveal and the last step, which applies the plan and opens
 * Home with it; Home then has the chosen album (from the BGM API stand-in) and the plan's white
 * noise in its player, the plan's focus minutes in the timer settings and the plan's first task.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var server: BgmApiServer

    @Before
    fun startApi() {
        server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
        System.setProperty("studyaide.api_url", server.baseUrl())
    }

    @After
    fun stopApi() {
        System.clearProperty("studyaide.api_url")
        server.stop()
        AudioPlayerService.playList = null
        AudioPlayerService.bgmPlayer = null
    }

    private fun clickable(view: View, text: String): SemanticsNode? {
        // An album card names its album only in its cover's description.
        fun hasText(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true || n.children.any { hasText(it) }
        fun search(n: SemanticsNode): SemanticsNode? {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && hasText(n)) return n
            n.children.forEach { c -> search(c)?.let { return it } }
            return null
        }
        if (view is RootForTest) search(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** Runs the main looper (and background DataStore work) until [text] can be tapped, then taps it. */
    private fun tap(root: View, text: String) {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            // With frames paused the window is not laid out again by itself; lazy lists (the
            // album grid) only place their items in a layout pass.
            layOut(root)
            val node = clickable(root, text)
            val enabled = node != null && node.config.getOrNull(SemanticsProperties.Disabled) == null
            if (enabled) {
                node!!.config[SemanticsActions.OnClick].action!!.invoke()
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                return
            }
            assertTrue("no enabled \"$text\" on screen: ${LaunchApp.screenText(root)}", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    @Test
    fun funnelAppliesPlanAndOpensHome() {
        // Frames run once per 16 ms of looper time, so the spinners' endless animations don't keep
        // the looper busy forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val root = activity.window.decorView

        tap(root, "Get started")
        // The goal step: exam prep starts a 50/10 rhythm.
        tap(root, "Reading & review")
        tap(root, "OK")
        tap(root, "My phone distracts me")
        tap(root, "OK")
        // Sound: the curated albums come from the API stand-in; the user picks one.
        tap(root, "Binaural Beats")
        tap(root, "OK")
        tap(root, "45 min focus / 10 min break")
        tap(root, "OK")
        tap(root, "Not now")
        // The plan is revealed after the reveal delay (1.2 s by default).
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(LaunchApp.screenText(root).contains("Reading & review"))
        tap(root, "Start my plan")
        tap(root, "Start my first session")

        val deadline = System.currentTimeMillis() + 60_000
        var started = shadowOf(activity).nextStartedActivity
        while (started == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            started = shadowOf(activity).nextStartedActivity
        }
        assertNotNull("Home was not opened", started)
        assertEquals("com.renravo.studyaide.feature.home.presentation.HomeActivity", started!!.component!!.className)
        assertTrue(started.getBooleanExtra("from_onboarding", false))
        assertEquals(625, started.getIntExtra("album_id", 0))
        assertEquals(45, started.getIntExtra("focus_minutes", 0))
        // An album of the Relax section (2) recommends the cafeteria white noise.
        assertArrayEquals(arrayOf("se27"), started.getStringArrayExtra("white_noise_file_names"))
        assertTrue(activity.isFinishing)

        // Home, opened with that intent, loads the album and the white noise into the player.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent(app, AudioPlayerService::class.java))
        )
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        val player = AlbumIntentLoader.playerViewModel(home)
        while (AudioPlayerService.playList?.bgm?.firstOrNull()?.bgmAlbum?.id != 625 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(625, AudioPlayerService.playList?.bgm?.firstOrNull()?.bgmAlbum?.id)
        assertEquals(listOf("se27"), AudioPlayerService.playList!!.se.map { it.fileName })
        assertEquals(625, player.currentTrack.value?.bgmAlbum?.id)
        assertEquals(listOf("se27"), player.trackList.value.map { it.fileName })
        // The timer takes the plan's focus length, and the plan's first task is stored.
        assertEquals(45, runBlocking { PreferencesRepository(app).focusMinutes.first() })
        val tasks = runBlocking { AppDatabase.getInstance(app).taskDao().observeAllTasks().first() }
        assertEquals(1, tasks.count { it.title == "First session: Reading & review" && it.focusDuration == 45 * 60 })

        // The next start routes to Home: onboarding is complete.
        val prefs = OnboardingPrefs(ApplicationProvider.getApplicationContext())
        assertTrue(runBlocking { prefs.isOnboardingComplete.first() })
    }
}
