/*
 * The app's own text composables. AutoSizedText shows a text that shrinks its font, from the
 * largest size down to the smallest, until it fits its width in the given number of lines
 * (DetailCardContent's title: 20 sp down to 12 sp in one line).
 */
package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object TextComposables {
    @Composable
    @JvmStatic
    @JvmName("AutoSizedText")
    fun AutoSizedText(
        text: String,
        modifier: Modifier = Modifier,
        style: TextStyle,
        maxLines: Int = 1,
        minFontSize: TextUnit,
        maxFontSize: TextUnit,
    ) {
        Text(
            text,
            modifier = modifier,
            style = style,
            maxLines = maxLines,
            autoSize = TextAutoSize.StepBased(minFontSize = minFontSize, maxFontSize = maxFontSize),
        )
    }
}
