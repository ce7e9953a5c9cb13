package com.renravo.studyaide.feature.settings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renravo.studyaide.LaunchApp
import com.renravo.studyaide.feature.settings.presentation.LicenseActivity
import com.renravo.studyaide.feature.settings.presentation.SettingActivity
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
class SettingActivityTest {

    /** The first semantics node that can be clicked and holds (itself or below) the given text. */
    private fun clickableWithText(view: View, text: String): SemanticsNode? {
        fun hasText(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { hasText(it) }
        fun search(n: SemanticsNode): SemanticsNode? {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && hasText(n)) return n
            n.children.forEach { c -> search(c)?.let { return it } }
            return null
        }
        if (view is RootForTest) search(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) clickableWithText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Settings, as an unpaid user, offers the upgrade; its licences row opens the licence list. */
    @Test
    fun settingsListOpensLicences() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView

        val text = LaunchApp.screenText(root)
        assertTrue(text.toString(), text.contains("Settings"))
        assertTrue(text.toString(), text.contains("Upgrade to Premium"))
        assertTrue(text.toString(), text.contains("Background"))
        assertTrue(text.toString(), text.contains("Open source licenses"))

        val row = clickableWithText(root, "Open source licenses")
        assertNotNull("no tappable licences row", row)
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LicenseActivity::class.java.name, started.component!!.className)
    }
}
