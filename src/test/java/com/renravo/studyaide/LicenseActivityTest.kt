/*
 * Opens the licence screen under Robolectric and checks its listed text through
 * LaunchApp.screenText. It then finds the Media3 card's Compose click action and invokes it, to
 * confirm that the card starts InternalWebViewActivity with the entry's URL and title as extras.
 * clickableWithText walks the View tree and, inside each Compose root, the unmerged semantics
 * tree. A node matches only if it has an OnClick action and carries the text itself or in a
 * descendant. The looper is idled after setup and after each click, so composition and the queued
 * start have run before the results are read.
 */
package com.renravo.studyaide

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renravo.studyaide.core.ui.InternalWebViewActivity
import com.renravo.studyaide.feature.settings.presentation.LicenseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LicenseActivityTest {

    /** The first semantics node that can be clicked and holds (itself or below) the given text. */
    private fun clickableWithText(view: View, text: String): SemanticsNode? {
        // Text entries must equal the text exactly, and for ContentDescription the whole
        // description string must equal it. A match in any descendant makes the ancestor match
        // too.
        fun hasText(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true || n.children.any { hasText(it) }
        fun search(n: SemanticsNode): SemanticsNode? {
            // The search is depth-first, parent before children, so an outer clickable card wins
            // over a clickable child inside it, because hasText also looks below the card.
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && hasText(n)) return n
            n.children.forEach { c -> search(c)?.let { return it } }
            return null
        }
        // A Compose root is searched before its child Views, and the first hit in View order is
        // returned. Null means no Compose root in the tree had such a node.
        if (view is RootForTest) search(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) clickableWithText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun listsLicencesAndOpensTappedOneInWebView() {
        val activity = Robolectric.buildActivity(LicenseActivity::class.java).setup().get()
        // Runs pending main-looper work so the composition has produced its semantics before the
        // text is read.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView

        val text = LaunchApp.screenText(root)
        assertTrue(text.contains("Open source licenses"))
        assertTrue(text.contains("AndroidX and Jetpack Compose"))
        assertTrue(text.contains("AndroidX Media3 (ExoPlayer)"))
        assertTrue(text.contains("https://github.com/androidx/media"))

        val card = clickableWithText(root, "AndroidX Media3 (ExoPlayer)")
        assertNotNull("no tappable Media3 entry", card)
        // Invokes the node's OnClick lambda directly instead of sending touch events; the !! fails
        // the test if the action carries no lambda.
        card!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        // nextStartedActivity removes the recorded intent from the shadow's queue, so reading it a
        // second time would not return the same intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(InternalWebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://github.com/androidx/media", started.getStringExtra("extra_url"))
        assertEquals("AndroidX Media3 (ExoPlayer)", started.getStringExtra("extra_title"))

        // The top bar's back arrow closes the screen.
        clickableWithText(root, "Back")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // isFinishing is true only once finish has been called on this activity, so the back
        // action must close this screen and not some other one.
        assertTrue(activity.isFinishing)
    }
}
