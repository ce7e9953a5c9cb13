package com.renravo.studyaide.feature.home

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.LaunchApp
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.security.NativeLib
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Home with the native library missing (J27): the library file is taken away from the library
 * path before anything in this JVM (one per test class) loads it, so NativeLib's load fails and
 * Home shows the error screen instead of its pages.
 */
@RunWith(RobolectricTestRunner::class)
class HomeNativeLibMissingTest {
    companion object {
        private val library = File(System.getProperty("java.library.path").split(File.pathSeparator).first(), "libnative-lib.so")
        private val aside = File(library.path + ".aside")

        @JvmStatic
        @BeforeClass
        fun takeTheLibraryAway() {
            assertTrue("no $library", library.renameTo(aside))
        }

        @JvmStatic
        @AfterClass
        fun putTheLibraryBack() {
            aside.renameTo(library)
        }
    }

    @Test
    fun homeShowsTheErrorScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup().get()
        for (i in 0 until 10) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        assertFalse(NativeLib.isLoaded)
        val text = LaunchApp.screenText(home.window.decorView)
        assertTrue(text.toString(), text.contains(context.getString(R.string.native_lib_error_title)))
        assertTrue(text.contains(context.getString(R.string.native_lib_error_button)))
        assertFalse(text.contains(context.getString(R.string.home_tab_timer)))
    }
}
