/*
 * The player's backdrop colours taken from the current album cover (PaletteUtils in the log): the
 * latest result for the track list's ImageColorBackground (colorsState), the colours found per
 * resized cover URL (cache), and the dark default pair used without a cover. CoroutineCaseLambda
 * kind 27 publishes a cached pair or starts CoroutineTask2 (kind 25), which loads the cover through
 * Coil and takes its dominant colour (the mean of its pixels) and a secondary one (the mean of its
 * darker half).
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.Color
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/** What the cover's colour extraction has given so far. */
sealed class ColorResult

/** No cover has been looked at yet. */
object ColorResultEmpty : ColorResult()

/** The cover could not be loaded or read. */
object ColorResultError : ColorResult()

/** The cover's dominant and secondary colours, as packed Compose colour values. */
data class PaletteColors(@JvmField val dominant: Long, @JvmField val secondary: Long) : ColorResult()

object PaletteCache {
    @JvmField
    val colorsState = MutableStateFlow<ColorResult>(ColorResultEmpty)

    @JvmField
    val cache = HashMap<String, Pair<Color, Color>>()

    /** A dark blue-grey pair that keeps the player's white text readable. */
    @JvmStatic
    fun defaultColors(): Pair<Color, Color> = Pair(Color(0xFF2E3440), Color(0xFF1B1E26))
}

/** Extracts a cover's colours (kind 25) and publishes them, caching them by URL. */
class CoroutineTask2(
    private val context: Context,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        val bitmap = ((context.imageLoader.execute(request) as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
        if (bitmap == null) {
            Timber.tag("PaletteUtils").w("Could not load cover for %s", url)
            PaletteCache.colorsState.value = ColorResultError
            return
        }
        val colors = extract(bitmap)
        PaletteCache.cache[url] = colors
        PaletteCache.colorsState.value = PaletteColors(colors.first.value.toLong(), colors.second.value.toLong())
    }

    private fun extract(bitmap: Bitmap): Pair<Color, Color> {
        val small = Bitmap.createScaledBitmap(bitmap, 16, 16, true)
        val pixels = IntArray(small.width * small.height)
        small.getPixels(pixels, 0, small.width, 0, 0, small.width, small.height)
        fun mean(of: List<Int>): Color {
            if (of.isEmpty()) return PaletteCache.defaultColors().first
            return Color(
                of.sumOf { android.graphics.Color.red(it) } / of.size,
                of.sumOf { android.graphics.Color.green(it) } / of.size,
                of.sumOf { android.graphics.Color.blue(it) } / of.size,
            )
        }
        val all = pixels.toList()
        val brightness = { p: Int -> android.graphics.Color.red(p) + android.graphics.Color.green(p) + android.graphics.Color.blue(p) }
        val darker = all.sortedBy(brightness).take(all.size / 2)
        return Pair(mean(all), mean(darker))
    }
}
