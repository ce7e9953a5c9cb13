package com.renravo.studyaide.feature.settings

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.LaunchApp
import com.renravo.studyaide.feature.settings.ScreenNodes.click
import com.renravo.studyaide.feature.settings.ScreenNodes.clickDescribed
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.bgmapi.BgmApiServer
import unnamed.BackgroundEditorCallback
import unnamed.BackgroundType
import unnamed.GradientPresets
import unnamed.HomeBackground
import unnamed.SettingsRepository
import unnamed.ThemeMode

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
        waitFor("the saved customization") { activity.loaded.value }
        return activity
    }

    private fun apply(activity: FullScreenCustomizationActivity) {
        click(activity.window.decorView, "Apply")
    }

    /**
     * A free user picks the API's relax-02 photo in the editor and applies: it is saved and is what
     * Home and the full-screen timer draw. A gradient then shows as a premium preview and "save
     * background only" keeps the photo. With the billing stand-in set paid by this test, a gradient,
     * the dark theme and a larger text are saved and drawn; then an own photo, copied into the
     * app's storage. Unpaid again, the editor opens on the last free photo.
     */
    @Test
    fun photoForFreeUsersGradientThemeAndOwnPhotoForPremium() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Purchases.configure(PurchasesConfiguration.Builder(app, "").build())
        val settings = SettingsRepository(app)

        val free = open()
        // A second pick downloads its own photo instead of keeping the first one's file.
        clickDescribed(free.window.decorView, "nature-01")
        waitFor("the first pick") { free.manager.state.value.selectedImagePath == File(app.filesDir, "backgrounds/bg_nature-01.jpg").absolutePath }
        clickDescribed(free.window.decorView, "relax-02")
        val photo = File(app.filesDir, "backgrounds/bg_relax-02.jpg")
        waitFor("the photo download") { photo.exists() && free.manager.state.value.selectedImagePath == photo.absolutePath }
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
        clickDescribed(root, "Gradient 2")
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
        val paidRoot = paid.window.decorView
        clickDescribed(paidRoot, "Gradient 2")
        click(paidRoot, "Dark")
        BackgroundEditorCallback(paid.manager, 18).invoke(1.4f)
        waitFor("the choices") { paid.manager.state.value.type == BackgroundType.GRADIENT && paid.manager.state.value.themeMode == ThemeMode.DARK }
        assertFalse(LaunchApp.screenText(paidRoot).contains("Premium preview"))
        apply(paid)
        waitFor("the save") { paid.isFinishing }
        assertEquals("GRADIENT", settings.backgroundTypeName.first())
        val gradient = HomeBackground.saved(app).first()
        assertEquals(BackgroundType.GRADIENT, gradient.type)
        assertEquals(GradientPresets.presets[1].start, gradient.start)
        assertEquals(GradientPresets.presets[1].end, gradient.end)
        assertEquals(ThemeMode.DARK, gradient.themeMode)
        assertEquals(1.4f, gradient.textScale)

        // A premium user's own photo is copied into the app's storage and becomes Home's background.
        val own = open()
        click(own.window.decorView, "My media")
        waitForText(own.window.decorView, "Add a photo")
        BackgroundEditorCallback(own.manager, 4).invoke(Uri.fromFile(photo))
        waitFor("the photo copy") { own.manager.state.value.type == BackgroundType.PHOTO }
        apply(own)
        waitFor("the save") { own.isFinishing }
        val ownPhoto = HomeBackground.saved(app).first()
        assertEquals(BackgroundType.PHOTO, ownPhoto.type)
        assertNotNull(ownPhoto.photo)
        assertTrue(ownPhoto.photo!!, ownPhoto.photo!!.startsWith(File(app.filesDir, "custom_backgrounds").absolutePath))
        assertEquals(photo.length(), File(ownPhoto.photo!!).length())

        // Unpaid again: opening the customization puts the last free photo back (SettingsInitializer).
        Purchases.configure(PurchasesConfiguration.Builder(app, "").build())
        val lapsed = open()
        assertEquals(BackgroundType.UNSPLASH, lapsed.manager.state.value.type)
        assertEquals("UNSPLASH", settings.backgroundTypeName.first())
        assertEquals(photo.absolutePath, settings.selectedBgPath.first())
    }
}
