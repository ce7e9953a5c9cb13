package com.renravo.studyaide.feature.settings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renravo.studyaide.LaunchApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** Finding and tapping Compose nodes of a window in the settings screens' tests. */
object ScreenNodes {

    private fun find(view: View, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun search(n: SemanticsNode): SemanticsNode? {
            if (match(n)) return n
            n.children.forEach { c -> search(c)?.let { return it } }
            return null
        }
        if (view is RootForTest) search(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The first semantics node that can be clicked and holds (itself or below) the given text. */
    fun clickableWithText(view: View, text: String): SemanticsNode? {
        fun hasText(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { hasText(it) }
        return find(view) { it.config.getOrNull(SemanticsActions.OnClick) != null && hasText(it) }
    }

    /** The first switch (a node with a toggle state) under [view]. */
    fun switchNode(view: View): SemanticsNode? =
        find(view) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    fun click(root: View, text: String) {
        val row = clickableWithText(root, text)
        assertNotNull("no tappable node '$text' in ${LaunchApp.screenText(root)}", row)
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the first clickable node that holds (itself or below) the content description [description], once there is one. */
    fun clickDescribed(root: View, description: String) {
        fun described(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true || n.children.any { described(it) }
        var node: SemanticsNode? = null
        waitFor("'$description' in ${LaunchApp.screenText(root)}") {
            node = find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && described(it) }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Lets the main looper and background work run until [done] holds (10 s at most). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Waits until [text] is on the window of [root]. */
    fun waitForText(root: View, text: String) =
        waitFor("'$text' in ${LaunchApp.screenText(root)}") { LaunchApp.screenText(root).contains(text) }
}
