/*
 * Bridges for the onboarding's Java composables (and the label lambdas other screens share): each
 * function hands on to a Compose member whose JVM name is mangled with a hyphen, which Java cannot
 * call by name, or reads a colour or text style of the Material theme under the name the first
 * commit's lines use.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * material3 `Text-Nvy7gAk` in the form the first commit calls it (R8 dropped autoSize, fontStyle
 * and textDecoration): the three ints are Text's own `$changed`, `$changed1` and `$default`, whose
 * default bits (one per parameter of the full Text) say which values stand at their defaults.
 */
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: TextUnit, textAlign: TextAlign?, lineHeight: TextUnit,
    overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        Text(
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) color else Color.Unspecified,
            fontSize = if (given(4)) fontSize else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight else null,
            fontFamily = if (given(7)) fontFamily else null,
            letterSpacing = if (given(8)) letterSpacing else TextUnit.Unspecified,
            textAlign = if (given(10)) textAlign else null,
            lineHeight = if (given(11)) lineHeight else TextUnit.Unspecified,
            overflow = if (given(12)) overflow else TextOverflow.Clip,
            softWrap = !given(13) || softWrap,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            onTextLayout = if (given(16)) onTextLayout else null,
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** material3 `Icon-ww6aTOc` for an image vector; its parameters, flags and defaults as Icon's. */
@Composable
@JvmName("icon")
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
}

/** The theme's colour for secondary text: material3 `onSurfaceVariant`. */
@JvmName("secondaryText")
fun secondaryText(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/** The theme's colour for primary text: material3 `onSurface`. */
@JvmName("primaryText")
fun primaryText(scheme: ColorScheme): Color = scheme.onSurface

/** The theme's colour for the least prominent text: material3 `outline`. */
@JvmName("tertiaryText")
fun tertiaryText(scheme: ColorScheme): Color = scheme.outline

/** A consumed `LocalContentColor` value, unboxed. */
@JvmName("colorValue")
fun colorValue(color: Any?): Color = color as Color

/** foundation `width-3ABfNKs`. */
@JvmName("width")
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/**
 * `TextStyle.copy-p1EtxEg$default` in the form the first commit calls it: [defaults] bits 0, 1 and
 * 2 leave colour, size and weight as the style has them; every caller leaves the rest as they are.
 */
@JvmName("copyStyle")
fun copyStyle(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: Any?,
    letterSpacing: Long, fontFamily: Any?, lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int,
): TextStyle = style.copy(
    color = if (defaults and 1 != 0) style.color else color,
    fontSize = if (defaults and 2 != 0) style.fontSize else fontSize,
    fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
)

/** The theme's tint for plain icons: material3 `onSurfaceVariant`. */
@JvmName("iconTint")
fun iconTint(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/**
 * `ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
 * tintColor, tintBlendMode, autoMirror)` as the first commit calls its synthetic default form: bit 5
 * of [defaults] leaves the tint colour at its default; every caller leaves the blend mode (bit 6) at
 * its default, SrcIn.
 */
fun newImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
): ImageVector.Builder = ImageVector.Builder(
    name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
    if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
    BlendMode.SrcIn,
    autoMirror,
)

/** `ImageVector.Builder.addPath-oIyEayM` with the path's nodes and fill; [defaults] bit 1 leaves the fill type at its default. */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?, defaults: Int): ImageVector.Builder =
    builder.addPath(pathData, fill = fill)
