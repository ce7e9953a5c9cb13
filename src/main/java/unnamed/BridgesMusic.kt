/*
 * Bridges for the Music tab's Java code (MusicScreenComposableKt): each function hands on to a
 * Compose or Coil member whose JVM name is mangled with a hyphen (value-class parameters such as
 * Dp, Color and Role), or whose constructor Java cannot call.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** foundation `clickable-XHw0xAI`: enabled, no label or role. */
fun musicClickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** foundation `PaddingValues-YgX7TsA`: horizontal and vertical padding. */
fun musicPaddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

/** ui-graphics `ColorPainter(Color)` from a packed colour value. */
fun musicColorPainter(color: Long): ColorPainter = ColorPainter(Color(color.toULong()))

/** material3 `ColorScheme.getSurfaceVariant-0d7_KjU`. */
@JvmName("surfaceVariantColor")
fun surfaceVariantColor(scheme: ColorScheme): Color = scheme.surfaceVariant

/** material3 `ColorScheme.getError-0d7_KjU`. */
@JvmName("errorColor")
fun errorColor(scheme: ColorScheme): Color = scheme.error

/** material3 `CircularProgressIndicator-LxG7B9w` with its defaults. */
@Composable
fun musicProgressIndicator() {
    CircularProgressIndicator()
}

/** coil `AsyncImage-ylYTKUw` with a placeholder and an error painter, cropped to its bounds. */
@Composable
fun musicAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?) {
    AsyncImage(model, contentDescription, modifier, placeholder = placeholder, error = error, contentScale = ContentScale.Crop)
}
