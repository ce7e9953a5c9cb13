package com.renravo.studyaide.feature.home

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.bgmapi.BgmApiServer

/**
 * Home (J04): HomeActivity, opened with notifications allowed, shows the home pager with the
 * timer page first and no permission prompt.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: BgmApiServer

    /** The player view model on the home screen reaches the BGM API: its stand-in runs here. */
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

    private fun idle() {
        for (i in 0 until 20) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun tags(view: View): Set<String> {
        val out = mutableSetOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.TestTag)?.let { out += it }
            n.children.forEach { node(it) }
        }
        fun walk(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    @Test
    fun homeShowsTheTimerPage() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup().get()
        idle()
        assertTrue(tags(home.window.decorView).contains("home_timer"))
        assertFalse(home.primingSheetVisible.value)
        assertFalse(home.settingsGuideVisible.value)
    }
}
