package com.renravo.studyaide.feature.settings

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.LaunchApp
import com.renravo.studyaide.feature.settings.ScreenNodes.click
import com.renravo.studyaide.feature.settings.ScreenNodes.waitFor
import com.renravo.studyaide.feature.settings.ScreenNodes.waitForText
import com.renravo.studyaide.feature.settings.presentation.FullScreenCustomizationActivity
import com.revenuecat.purchases.PaidPurchasesForTest
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.bgmapi.BgmApiServer
import unnamed.BackgroundManager
import unnamed.BackgroundType
import unnamed.HomeBackground
import unnamed.SettingsManager

@RunWith(RobolectricTestRunner::class)
class CustomizationTest {

    private lateinit var server: BgmApiServer

    /** The photo listing comes from the API stand-in. */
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

    private fun open(): FullScreenCustomizationActivity {
        val activity = Robolectric.buildActivity(FullScreenCustomizationActivity::class.java).setup().get()
        waitFor("the saved customization") { activity.manager.loaded.value }
        return activity
    }

    private fun apply(activity: FullScreenCustomizationActivity) {
        click(activity.window.decorView, "Apply")
    }

    /**
     * A free user picks a listed photo and applies: it is saved (read back through the app's
     * settings) and Home's background is that photo. A gradient then shows as a premium preview and
     * "save background only" keeps the photo. With the billing stand-in set paid by this test, a
     * gradient is saved and Home's background is that gradient; then an own photo, copied into the app's
     * storage.
     */
    @Test
    fun photoForFreeUsersGradientForPremium() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Purchases.configure(PurchasesConfiguration.Builder(app, "").build())
        val settings = SettingsManager(app)

        val free = open()
        waitForText(free.window.decorView, "relax-02")
        click(free.window.decorView, "relax-02")
        val photo = File(app.filesDir, "backgrounds/bg_relax-02.jpg")
        waitFor("the photo download") { photo.exists() && free.manager.state.value.bgPath == photo.absolutePath }
        apply(free)
        waitFor("the save") { free.isFinishing }
        assertEquals(photo.absolutePath, settings.selectedBgPath.first())
        assertEquals("UNSPLASH", settings.backgroundTypeName.first())
        val home = HomeBackground.saved(app).first()
        assertEquals(BackgroundType.UNSPLASH, home.type)
        assertEquals(photo.absolutePath, home.photo)

        val preview = open()
        val root = preview.window.decorView
        assertFalse(LaunchApp.screenText(root).contains("Premium preview"))
        click(root, "Gradient 2")
        waitForText(root, "Premium preview")
        apply(preview)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        waitForText(dialog, "Customize your full-screen view")
        click(dialog, "Save background only")
        waitFor("the save") { preview.isFinishing }
        assertEquals("UNSPLASH", settings.backgroundTypeName.first())
        assertEquals(photo.absolutePath, HomeBackground.saved(app).first().photo)

        PaidPurchasesForTest("yearly").install()
        val paid = open()
        click(paid.window.decorView, "Gradient 2")
        assertFalse(LaunchApp.screenText(paid.window.decorView).contains("Premium preview"))
        apply(paid)
        waitFor("the save") { paid.isFinishing }
        assertEquals("GRADIENT", settings.backgroundTypeName.first())
        val gradient = HomeBackground.saved(app).first()
        assertEquals(BackgroundType.GRADIENT, gradient.type)
        assertEquals(BackgroundManager.GRADIENT_PRESETS[1], gradient.gradient)
        assertTrue(File(gradient.photo!!).exists())

        // A premium user's own photo is copied into the app's storage and becomes Home's background.
        val own = open()
        own.manager.importPhoto(Uri.fromFile(photo))
        waitFor("the photo copy") { own.manager.state.value.backgroundType == BackgroundType.PHOTO }
        apply(own)
        waitFor("the save") { own.isFinishing }
        val ownPhoto = HomeBackground.saved(app).first()
        assertEquals(BackgroundType.PHOTO, ownPhoto.type)
        assertTrue(ownPhoto.photo!!, ownPhoto.photo!!.startsWith(File(app.filesDir, "custom_backgrounds").absolutePath))
        assertEquals(photo.length(), File(ownPhoto.photo!!).length())
    }
}
