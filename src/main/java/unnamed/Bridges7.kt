/*
 * Bridges for the Java web-view and licence screens: each function hands on to a Compose member
 * whose JVM name is mangled with a hyphen (value-class parameters or results such as Dp and Color),
 * which Java cannot call by name.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/** material3 `Scaffold-TvnljyQ` with a top bar and content, the rest left at its defaults. */
@Composable
fun scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(topBar = topBar, content = content)
}

/** material3 `Icon-ww6aTOc` for an image vector with the default tint. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?) {
    Icon(imageVector, contentDescription)
}

/** material3 `Text--4IGK_g` with colour, weight and style (each may be left at its default). */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text, modifier, color = color, fontWeight = fontWeight, style = style)
}

/** material3 `DropdownMenu-IlH_yew` with its defaults. */
@Composable
fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content)
}

/** foundation `padding-3ABfNKs`: the same padding on every side. */
@JvmName("paddingAll")
fun paddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** foundation `padding-VpY3zN4`: horizontal and vertical padding. */
@JvmName("paddingSymmetric")
fun paddingSymmetric(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
    modifier.padding(horizontal = horizontal, vertical = vertical)

/** foundation `height-3ABfNKs`. */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** foundation `PaddingValues-a9UjIt4` with only a bottom padding. */
@JvmName("paddingValuesBottom")
fun paddingValuesBottom(bottom: Dp): PaddingValues = PaddingValues(bottom = bottom)

/** material3 `ColorScheme.getPrimary-0d7_KjU`. */
@JvmName("primaryColor")
fun primaryColor(scheme: ColorScheme): Color = scheme.primary

/** material3 `ColorScheme.getOnSurfaceVariant-0d7_KjU`. */
@JvmName("onSurfaceVariantColor")
fun onSurfaceVariantColor(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/** runtime `Updater.set-impl`: writes one property onto the layout node being emitted. */
fun <T, V> nodeSet(composer: androidx.compose.runtime.Composer, setter: (T, V) -> Unit, value: V) {
    androidx.compose.runtime.Updater<T>(composer).set(value, setter)
}

/**
 * runtime `Updater.set-impl` for an int (the composite key hash): applied when inserting or when
 * the value differs from the remembered one.
 */
fun <T> nodeSetInt(composer: androidx.compose.runtime.Composer, setter: (T, Int) -> Unit, value: Int) {
    androidx.compose.runtime.Updater<T>(composer).set(value, setter)
}
