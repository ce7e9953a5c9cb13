package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The player's backdrop from an album cover: the track list's effect (CoroutineCaseLambda kind 27)
 * starts the palette extraction (NotifyStateAction case 25), which publishes the cover's gradient
 * (its dominant colour lightened on top, darkened by 15% at the bottom) and caches it by URL.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoverPaletteTest {
    @Test
    fun coverColoursBecomeThePlayersGradient() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cover = File(app.cacheDir, "cover.png")
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.rgb(200, 40, 40))
        cover.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val url = "file://" + cover.absolutePath

        @Suppress("UNCHECKED_CAST")
        val effect = CoroutineCaseLambda(url, app, null, 27) as suspend CoroutineScope.() -> Unit
        runBlocking { effect.invoke(this) }
        val deadline = System.currentTimeMillis() + 10_000
        while (PaletteCache.colorsState.value !is PaletteColors && System.currentTimeMillis() < deadline) {
            // Coil starts each request on the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val colors = PaletteCache.colorsState.value as PaletteColors
        val bottom = Color(colors.secondary.toULong())
        assertEquals(200 / 255f * 0.85f, bottom.red, 0.02f)
        assertEquals(40 / 255f * 0.85f, bottom.green, 0.02f)
        assertTrue(Color(colors.dominant.toULong()).red > 200 / 255f)
        assertTrue(PaletteCache.cache.containsKey(url))
    }
}
