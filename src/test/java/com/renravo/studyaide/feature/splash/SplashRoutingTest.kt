package com.renravo.studyaide.feature.splash

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.feature.splash.presentation.SplashActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.OnboardingPrefs

/**
 * The splash routes a user who finished onboarding to home, handing on the launch extras (a first
 * run goes to onboarding, which the start command shows).
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun launchSplash(): SplashActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        launch.putExtra("album_id", 7)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The onboarding state is read from DataStore on a real IO thread, so real time passes too.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (splash.isFinishing) break
            Thread.sleep(50)
        }
        return splash
    }

    /** Writes the flag the onboarding sets into the splash's store file, then lets that file go. */
    private fun markOnboardingComplete() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val store = PreferenceDataStoreFactory.create(scope = scope) { app.preferencesDataStoreFile("onboarding_prefs") }
        runBlocking {
            store.edit { it[OnboardingPrefs.COMPLETED_KEY] = true }
            scope.coroutineContext[Job]!!.cancelAndJoin()
        }
    }

    @Test
    fun finishedOnboardingOpensHome() {
        markOnboardingComplete()
        val splash = launchSplash()
        assertTrue(splash.launched && splash.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals(7, next.getIntExtra("album_id", -1))
    }
}
