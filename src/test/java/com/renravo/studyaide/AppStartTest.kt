/*
 * Robolectric test that the package's launcher intent opens SplashActivity and that, after setup
 * and a drained main looper, its consent step has completed and it reports ready.
 */
package com.renravo.studyaide

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.feature.splash.presentation.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensSplashWhichReleasesOnceConsentIsCollected() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Fails with a null-pointer error if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Runs work posted to the main looper, so consent completes before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.consentReady.isCompleted)
        assertTrue(splash.isReady)
    }
}
