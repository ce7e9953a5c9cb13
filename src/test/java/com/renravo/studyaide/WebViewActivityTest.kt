/*
 * Drives InternalWebViewActivity under Robolectric in three cases: an intent with URL and title
 * extras, an intent with neither, and a main-frame load error. findWebView locates the WebView
 * with a depth-first walk of the decor view, and the shadow WebView reports the last URL handed to
 * loadUrl without loading anything. In the error case the test calls the installed WebViewClient's
 * onReceivedError directly. It then finds the Compose button whose child text reads "Open in
 * browser", invokes its click action and reads the toast that follows.
 */
package com.renravo.studyaide

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * Returns the first WebView in depth-first order, or null if there is none under the view.
     */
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
        // Lets the activity finish its setup work on the main looper before the screen and the
        // WebView are inspected.
        ShadowLooper.idleMainLooper()

        val root = activity.window.decorView
        assertTrue(LaunchApp.screenText(root).contains("OkHttp"))
        val webView = findWebView(root)
        assertNotNull("no WebView on screen", webView)
        // The shadow records the URL passed to loadUrl, so equality shows the extra reached the
        // WebView unchanged.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun loadsDefaultUrlWithoutExtra() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), InternalWebViewActivity::class.java)
        val activity = Robolectric.buildActivity(InternalWebViewActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // With no extras at all, the activity must fall back to its fixed default URL. The !!
        // inside shadowOf is absent here, so a missing WebView fails inside the shadow lookup.
        assertEquals("https://www.google.com", shadowOf(findWebView(activity.window.decorView)).lastLoadedUrl)
    }

    @Test
    fun failedPageOffersBrowserAndToastsWithoutOne() {
        val url = "http://127.0.0.1:1/missing"
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // as it would on a device. Without it, Robolectric would accept the browser intent and the
        // no-browser path would not run.
        shadowOf(app).checkActivities(true)
        val intent = Intent(app, InternalWebViewActivity::class.java).putExtra("extra_url", url)
        val activity = Robolectric.buildActivity(InternalWebViewActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val webView = findWebView(activity.window.decorView)!!
        // A minimal request that reports itself as a main-frame GET with no gesture, no redirect
        // and no headers.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // The WebResourceError argument is null, so only the request's URL and main-frame flag are
        // available to the client.
        shadowOf(webView).webViewClient.onReceivedError(webView, request, null)
        ShadowLooper.idleMainLooper()

        // The error state shows the URL and an "open in browser" button; no browser answers here.
        val root = activity.window.decorView
        assertTrue(LaunchApp.screenText(root).contains(url))
        // Matches a clickable node whose direct child, not a deeper descendant, has exactly that
        // text.
        fun button(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Open in browser" } == true }) n
            else n.children.firstNotNullOfOrNull { button(it) }
        // Checks a Compose root's semantics first, then each child View in order, and returns the
        // first match or null.
        fun find(v: View): SemanticsNode? =
            (v as? RootForTest)?.let { button(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // The latest toast must be the no-browser message, which shows the failed launch was
        // caught and reported.
        assertEquals("No web browser found to open this link.", ShadowToast.getTextOfLatestToast())
    }
}
