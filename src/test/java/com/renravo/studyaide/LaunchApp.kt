package com.renravo.studyaide

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.bgmapi.BgmApiServer

/**
 * The README's start command: launches the app as Android's launcher would, follows the screens it
 * opens, prints the text on each and saves a PNG of each window under target/screens/. The BGM API
 * stand-in runs on this machine for the while, and the app's API URL setting points at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        val api = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
        System.setProperty("studyaide.api_url", api.baseUrl())
        try {
            val screens = launchFromLauncher(maxScreens = 4)
            check(screens.isNotEmpty()) { "nothing started" }
        } finally {
            System.clearProperty("studyaide.api_url")
            api.stop()
        }
    }

    companion object {
        /** Starts the launcher activity and each activity it opens; returns them in order. */
        fun launchFromLauncher(maxScreens: Int = 4, settle: Duration = Duration.ofSeconds(6)): List<Activity> {
            val app = ApplicationProvider.getApplicationContext<Application>()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val started = mutableListOf<Activity>()
            while (intent != null && started.size < maxScreens) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(cls, intent).setup().get()
                val deadline = settle.toMillis() / 100
                for (i in 0 until deadline) {
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                    // Start-up reads its DataStores on real background threads: give them real time too.
                    Thread.sleep(20)
                    if (activity.isFinishing) break
                }
                started += activity
                report(activity, started.size)
                intent = shadowOf(app).nextStartedActivity
            }
            return started
        }

        fun report(activity: Activity, index: Int) {
            val root = activity.window.decorView
            println("== screen $index: ${activity.javaClass.name}")
            screenText(root).forEach { println("  $it") }
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val dir = File("target/screens").apply { mkdirs() }
                val file = File(dir, "$index-${activity.javaClass.simpleName}.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("  (saved ${file.path})")
            }
        }

        /** The text on screen: TextViews and Compose semantics text, in drawing order. */
        fun screenText(view: View): List<String> {
            val out = mutableListOf<String>()
            fun node(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                n.children.forEach { node(it) }
            }
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
                if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }
    }
}
