package com.renravo.studyaide.feature.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.LaunchApp
import com.renravo.studyaide.feature.settings.ScreenNodes.click
import com.renravo.studyaide.feature.settings.ScreenNodes.waitForText
import com.renravo.studyaide.feature.settings.presentation.SettingActivity
import com.renravo.studyaide.feature.settings.presentation.subscription.SubscriptionManagementActivity
import com.revenuecat.purchases.PaidPurchasesForTest
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.PremiumRepository

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    /**
     * With the billing stand-in (unpaid), the management screen shows no plan but the free one; its
     * upgrade prompt (as the settings' upgrade row's) lists the plans, buying one fails as the store
     * says and leaves the user free, and restore finds nothing and says so. With the stand-in set
     * paid by this test, the screen shows the active yearly plan's card and Settings shows the
     * subscription status instead of the upgrade, which opens the management screen.
     */
    @Test
    fun freeAndPaidStates() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Purchases.configure(PurchasesConfiguration.Builder(app, "").build())

        val settingsFree = Robolectric.buildActivity(SettingActivity::class.java).setup().get().window.decorView
        click(settingsFree, "Upgrade to Premium")
        waitForText(ShadowDialog.getLatestDialog().window!!.decorView, "Monthly · \$4.99 / month")

        // The management screen (the first commit's SubscriptionScreen) for a free user: no plan's
        // card, the free plan, its upgrade prompt, and a restore that finds nothing and says so.
        val free = Robolectric.buildActivity(SubscriptionManagementActivity::class.java).setup().get()
        val root = free.window.decorView
        waitForText(root, "Free plan")
        assertFalse(LaunchApp.screenText(root).contains("Manage billing"))
        click(root, "Upgrade to Premium")
        val prompt = ShadowDialog.getLatestDialog().window!!.decorView
        waitForText(prompt, "Monthly · \$4.99 / month")
        assertTrue(LaunchApp.screenText(prompt).contains("Yearly · \$29.99 / year"))
        assertTrue(LaunchApp.screenText(prompt).contains("Lifetime · \$59.99"))
        click(prompt, "Yearly · \$29.99 / year")
        waitForText(prompt, "The purchase did not go through: There was a problem with the store: no store is available")
        assertFalse(PremiumRepository.premium.value)
        click(root, "Restore purchases")
        ScreenNodes.waitFor("the restore notice") { ShadowToast.getTextOfLatestToast() == "No earlier purchases were found." }
        assertFalse(PremiumRepository.premium.value)

        // Paid (set by this test): the yearly plan's card with its store price, its renewal and
        // the plan's buttons; "Cancel subscription" raises the cancel-defence sheet.
        PaidPurchasesForTest("yearly").install()
        val paid = Robolectric.buildActivity(SubscriptionManagementActivity::class.java).setup().get()
        val paidRoot = paid.window.decorView
        waitForText(paidRoot, "\$29.99 / year")
        val text = LaunchApp.screenText(paidRoot)
        assertTrue(text.toString(), text.contains("Yearly"))
        assertTrue(text.toString(), text.contains("Premium"))
        assertTrue(text.toString(), text.any { it.startsWith("Renews on ") })
        assertTrue(text.toString(), text.contains("Manage billing"))
        assertFalse(text.toString(), text.contains("Free plan"))
        assertTrue(PremiumRepository.premium.value)
        click(paidRoot, "Cancel subscription")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        waitForText(sheet, "Keep my benefits")
        assertTrue(LaunchApp.screenText(sheet).contains("Cancel anyway"))

        val settingsActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val settings = settingsActivity.window.decorView
        waitForText(settings, "Subscription")
        assertFalse(LaunchApp.screenText(settings).contains("Upgrade to Premium"))
        click(settings, "Subscription")
        assertEquals(
            SubscriptionManagementActivity::class.java.name,
            shadowOf(settingsActivity).nextStartedActivity.component!!.className,
        )
    }
}
