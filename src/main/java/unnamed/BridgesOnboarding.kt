/*
 * Bridges for the onboarding's Java composables (and the label lambdas other screens share): each
 * function hands on to a Compose member whose JVM name is mangled with a hyphen, which Java cannot
 * call by name, or reads a colour or text style of the Material theme under the name the first
 * commit's lines use.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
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

/** material3 `outlineVariant`: dividers and card borders. */
@JvmName("outlineVariant")
fun outlineVariant(scheme: ColorScheme): Color = scheme.outlineVariant

/** material3 `surface`: card backgrounds. */
@JvmName("surfaceColor")
fun surfaceColor(scheme: ColorScheme): Color = scheme.surface

/** The faded accent behind the plan cards' icons: material3 `primaryContainer`. */
@JvmName("accentContainer")
fun accentContainer(scheme: ColorScheme): Color = scheme.primaryContainer

/** material3 `HorizontalDivider-9IZ8Weo`; its parameters, flags and defaults as the divider's. */
@Composable
@JvmName("divider")
fun divider(modifier: Modifier? = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
    HorizontalDivider(modifier ?: Modifier, thickness, color)
}

/** material3 `CardDefaults.cardColors-ro_MJ88` with a container colour and its content colour. */
@Composable
@JvmName("cardColors")
fun cardColors(containerColor: Color, contentColor: Color = contentColorFor(containerColor)): CardColors =
    CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)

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

/** `Color.Transparent`. */
@JvmName("transparent")
fun transparent(): Color = Color.Transparent

/** `Color.White`. */
@JvmName("white")
fun white(): Color = Color.White

/** `Color.copy-wmQWz5c(alpha = alpha)`. */
@JvmName("withAlpha")
fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/** A colour boxed as `Color`, for lists of colours. */
@JvmName("boxColor")
fun boxColor(color: Color): Color? = color

/** `Brush.verticalGradient-8A-3gB4(colors)`, top to bottom over the whole height. */
fun verticalGradient(companion: Brush.Companion, colors: List<Color>): Brush = companion.verticalGradient(colors)

/** foundation `border-xT4_qwU`. */
@JvmName("border")
fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

/** foundation `BorderStroke-cXLIe8U`. */
@JvmName("borderStroke")
fun borderStroke(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)

/** foundation `clickable-XHw0xAI` with its defaults (enabled, no label, no role). */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** foundation `Arrangement.spacedBy-0680j_4`. */
@JvmName("spacedBy")
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** animation-core `infiniteRepeatable-9IiC70o` restarting the spec, no start offset. */
fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>): InfiniteRepeatableSpec<Float> = infiniteRepeatable(animation, RepeatMode.Restart)

/**
 * coil `AsyncImage` loading [model] cropped or fitted by [contentScale]; the fourth value, which
 * every caller leaves null, is the placeholder painter.
 */
@Composable
@JvmName("asyncImage")
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter? = null, contentScale: ContentScale) {
    AsyncImage(model, contentDescription, modifier, placeholder = placeholder, contentScale = contentScale)
}

/** material3 `Surface-T9BRK9s`; its parameters, flags and defaults as Surface's. */
@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier? = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(modifier ?: Modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

/** material3 `CircularProgressIndicator-4lLiAd8`; its parameters, flags and defaults as the indicator's. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("spinner")
fun spinner(
    modifier: Modifier? = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) {
    CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
}

/** animation `slideInHorizontally` as the onboarding's step transition calls it: its default spring, [offset] from the full width. */
fun slideIn(offset: (Int) -> Int): EnterTransition = slideInHorizontally(initialOffsetX = offset)

/** animation `slideOutHorizontally` as the step transition calls it: its default spring, towards [offset]. */
fun slideOut(offset: (Int) -> Int): ExitTransition = slideOutHorizontally(targetOffsetX = offset)

/** animation `fadeIn$default`: bit 0 of [mask] takes the default spring for [spec], bit 1 starts from alpha 0. */
fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
    if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(spec)

/** animation `fadeOut$default`: bit 0 of [mask] takes the default spring for [spec], bit 1 ends at alpha 0. */
fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
    if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(spec)
