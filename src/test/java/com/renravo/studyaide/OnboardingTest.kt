package com.renravo.studyaide

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.feature.onboarding.presentation.OnboardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.OnboardingPrefs

/**
 * Goes through the onboarding funnel as a first-run user does: welcome, goal, pain point, sound,
 * rhythm, reminder (skipped), plan reveal and the last step, which applies the plan and opens
 * Home with it. No album server runs, so the plan keeps no album.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private fun clickable(view: View, text: String): SemanticsNode? {
        fun hasText(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { hasText(it) }
        fun search(n: SemanticsNode): SemanticsNode? {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && hasText(n)) return n
            n.children.forEach { c -> search(c)?.let { return it } }
            return null
        }
        if (view is RootForTest) search(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Runs the main looper (and background DataStore work) until [text] can be tapped, then taps it. */
    private fun tap(root: View, text: String) {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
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
        // Sound: without an album server the list stays empty; the step can still be left.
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
        assertEquals(45, started.getIntExtra("focus_minutes", 0))
        // READING without an album recommends the rain white noise.
        assertArrayEquals(arrayOf("se4"), started.getStringArrayExtra("white_noise_file_names"))
        assertTrue(activity.isFinishing)

        // The next start routes to Home: onboarding is complete.
        val prefs = OnboardingPrefs(ApplicationProvider.getApplicationContext())
        assertTrue(runBlocking { prefs.isOnboardingComplete.first() })
    }
}
