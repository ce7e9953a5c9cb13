/*
 * The player's backdrop colours taken from the current album cover (PaletteUtils in the log): the
 * latest result for the track list's ImageColorBackground (colorsState), the colours found per
 * resized cover URL (cache), and the dark default pair used without a cover. CoroutineCaseLambda
 * kind 27 publishes a cached pair or starts NotifyStateAction case 25, which loads the cover through
 * Coil and takes a gradient from its palette (androidx.palette): a top colour from the dominant
 * swatch and a bottom one 15% darker.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import kotlinx.coroutines.flow.MutableStateFlow

/** What the cover's colour extraction has given so far. */
sealed class ColorResult

/** No cover has been looked at yet. */
object ColorResultEmpty : ColorResult()

/** The cover could not be loaded or read; [message] tells why. */
class ColorResultError(@JvmField val message: String) : ColorResult()

/** The cover's gradient, top (dominant) and bottom (secondary), as packed Compose colour values. */
data class PaletteColors(@JvmField val dominant: Long, @JvmField val secondary: Long) : ColorResult()

object PaletteCache {
    @JvmField
    val colorsState = MutableStateFlow<ColorResult>(ColorResultEmpty)

    @JvmField
    val cache = HashMap<String?, Pair<Color, Color>>()

    /** A dark blue-grey pair that keeps the player's white text readable. */
    @JvmStatic
    fun defaultColors(): Pair<Color, Color> = Pair(Color(0xFF2E3440), Color(0xFF1B1E26))

    /**
     * The gradient's top colour for a cover's [base] colour: as far toward white as the bottom
     * colour is toward black (15%), alpha kept, so the gradient runs light to dark.
     */
    @JvmStatic
    fun topColor(base: Color): Color = lerp(base, Color.White.copy(alpha = base.alpha), 0.15f)
}
