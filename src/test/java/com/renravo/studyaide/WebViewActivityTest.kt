package com.renravo.studyaide

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.core.ui.InternalWebViewActivity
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
class WebViewActivityTest {

    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun showsTitleAndLoadsUrl() {
        val url = "http://127.0.0.1:8080/licenses/okhttp.html"
        val intent = Intent(ApplicationProvider.getApplicationContext(), InternalWebViewActivity::class.java)
            .putExtra("extra_url", url)
            .putExtra("extra_title", "OkHttp")
        val activity = Robolectric.buildActivity(InternalWebViewActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val root = activity.window.decorView
        assertTrue(LaunchApp.screenText(root).contains("OkHttp"))
        val webView = findWebView(root)
        assertNotNull("no WebView on screen", webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun loadsDefaultUrlWithoutExtra() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), InternalWebViewActivity::class.java)
        val activity = Robolectric.buildActivity(InternalWebViewActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("https://www.google.com", shadowOf(findWebView(activity.window.decorView)).lastLoadedUrl)
    }
}
