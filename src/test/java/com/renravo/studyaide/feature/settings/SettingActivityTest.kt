/*
 * Drives the settings screen through one long test: it builds SettingActivity, reads the screen's
 * text through LaunchApp.screenText and taps Compose nodes with the ScreenNodes helpers.
 * WorkManager is set up for tests before anything else so that the unique "focus_reminder" work
 * can be queried right after the switch is tapped. The steps share one activity and one window, so
 * each step starts from the state the previous one left. Started activities are taken one by one
 * from the shadow activity's queue, in the order the rows were tapped.
 */
package com.renravo.studyaide.feature.settings

import android.app.LocaleManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.renravo.studyaide.LaunchApp
import com.renravo.studyaide.feature.settings.ScreenNodes.click
import com.renravo.studyaide.feature.settings.ScreenNodes.switchNode
import com.renravo.studyaide.feature.settings.ScreenNodes.waitFor
import com.renravo.studyaide.feature.settings.presentation.LicenseActivity
import com.renravo.studyaide.feature.settings.presentation.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /**
     * Settings, as an unpaid user, offers the upgrade and no premium status; its reminder switch
     * turns the reminder on and off and the focus_reminder work follows, its day selector sets the
     * reminder's days; the language dialog sets
     * the app's locale; contact starts a mail with the version; licences and background open their
     * screens.
     */
    @Test
    fun settingsItemsWork() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The synchronous executor runs enqueue and cancel on the calling thread. Setting it up
        // before the activity is built means the screen's WorkManager calls reach this test
        // instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // get() blocks on the future. The list is empty when nothing was ever enqueued under that
        // name.
        fun reminderWork(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork("focus_reminder").get()

        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // This runs the first composition and any pending posts, so the text read below is the
        // drawn screen.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView

        val text = LaunchApp.screenText(root)
        // screenText is a collection of strings, so contains needs an exact element. The whole
        // collection is the failure message.
        assertTrue(text.toString(), text.contains("Settings"))
        assertTrue(text.toString(), text.contains("Upgrade to Premium"))
        // An unpaid user has no subscription status row.
        assertFalse(text.toString(), text.contains("Subscription"))
        assertTrue(text.toString(), text.contains("Background"))
        assertTrue(text.toString(), text.contains("Open source licenses"))

        // The reminder (notifications allowed): on enqueues the work, off cancels it.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // switchNode returns the first toggleable node, so this relies on the reminder switch
        // being the first one on the screen.
        waitFor("the reminder switch") { switchNode(root) != null }
        // Invoking OnClick directly skips layout and hit-testing.
        switchNode(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the reminder work") { reminderWork().any { it.state == WorkInfo.State.ENQUEUED } }
        // The time in the label varies, so only the prefix is matched.
        waitFor("the switch to show on") { LaunchApp.screenText(root).any { it.startsWith("Daily at") } }
        // The reminder's days: the day selector takes Sunday out.
        click(root, "Mon Tue Wed Thu Fri Sat Sun")
        // The day selector opens as a dialog. The latest dialog is the one just shown.
        val days = ShadowDialog.getLatestDialog().window!!.decorView
        click(days, "Sun")
        click(days, "Confirm")
        // Because contains compares whole elements, the old seven-day label does not satisfy this.
        // Only the six-day label does.
        waitFor("the days without Sunday") { LaunchApp.screenText(root).contains("Mon Tue Wed Thu Fri Sat") }
        switchNode(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // all is true on an empty list. This check is meaningful only because the work was
        // enqueued earlier.
        waitFor("the reminder work to stop") { reminderWork().all { it.state == WorkInfo.State.CANCELLED } }

        // The language: choosing Korean makes it the app's locale.
        click(root, "Language")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "한국어")
        // applicationLocales comes from the platform LocaleManager, so this checks the app-wide
        // locale and not just the screen.
        assertEquals("ko", activity.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        assertTrue(LaunchApp.screenText(root).contains("한국어"))

        click(root, "Contact us")
        // nextStartedActivity removes the intent it returns, so the later reads see the licences
        // and background intents in turn.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!, mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App version: 1.0"))

        click(root, "Open source licenses")
        assertEquals(LicenseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        click(root, "Background")
        // The class is compared by its name string.
        assertEquals(
            "com.renravo.studyaide.feature.settings.presentation.FullScreenCustomizationActivity",
            shadowOf(activity).nextStartedActivity.component!!.className,
        )
    }
}
