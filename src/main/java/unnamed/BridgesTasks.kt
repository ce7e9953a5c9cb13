/*
 * Bridges for the Java code of the task list, its labels (ComposeSlotRenderer) and the
 * subscription screen (their Text and TextStyle.copy calls go through BridgesOnboarding's text and
 * copyStyle): each function hands on to a Compose member whose JVM name is mangled with a
 * hyphen (value-class parameters such as Color, Dp and TextUnit), which Java cannot call by name.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** ui-graphics `Color.copy-wmQWz5c`: [color] at [alpha]. */
@JvmName("colorAlpha")
fun colorAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/** foundation `border-xT4_qwU`: a [width] border of [color] in [shape]. */
@JvmName("borderOf")
fun borderOf(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/** material3 `CircularProgressIndicator-LxG7B9w` with a colour and a stroke width. */
@Composable
@JvmName("progressIndicator")
fun progressIndicator(modifier: Modifier, color: Color, strokeWidth: Dp) {
    CircularProgressIndicator(modifier, color, strokeWidth)
}

/** material3 `HorizontalDivider-9IZ8Weo` in [color]. */
@Composable
@JvmName("dividerOf")
fun dividerOf(color: Color) {
    HorizontalDivider(color = color)
}

/** material3 `CardDefaults.cardColors-ro_MJ88` with a container colour. */
@Composable
@JvmName("cardColorsOf")
fun cardColorsOf(containerColor: Color, contentColor: Color = Color.Unspecified): CardColors =
    CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)

/** material3 `CardDefaults.cardElevation-aqJV_2Y` with a resting elevation. */
@Composable
@JvmName("cardElevationOf")
fun cardElevationOf(defaultElevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = defaultElevation)

/** ColorScheme's `getSecondary-0d7_KjU` and the other colours the task and subscription code reads. */
@JvmName("onBackgroundColor")
fun onBackgroundColor(scheme: ColorScheme): Color = scheme.onBackground

@JvmName("primaryContainerColor")
fun primaryContainerColor(scheme: ColorScheme): Color = scheme.primaryContainer

@JvmName("tertiaryColor")
fun tertiaryColor(scheme: ColorScheme): Color = scheme.tertiary

@JvmName("errorContainerColor")
fun errorContainerColor(scheme: ColorScheme): Color = scheme.errorContainer

@JvmName("outlineVariantColor")
fun outlineVariantColor(scheme: ColorScheme): Color = scheme.outlineVariant

@JvmName("surfaceContainerLowestColor")
fun surfaceContainerLowestColor(scheme: ColorScheme): Color = scheme.surfaceContainerLowest

/**
 * ui `stringResource` in the decompiled calls' shape (composer first): the string [id] in the
 * composition's configuration.
 */
@OptIn(InternalComposeApi::class)
fun stringOf(composer: Composer, id: Int): String {
    composer.consume(LocalConfiguration)
    return composer.consume(LocalContext).getString(id)
}

/**
 * Helpers the first commit's files call under this name: kotlinx `launch` in the decompiled calls'
 * shape (`launch$default`: a null context or start is the default, the last argument the default
 * mask), which Java cannot call, and the Music tab's premium badge (showBgmAlbumCard).
 */
object SharedHelpers {
    /** Suspends until [flow] holds a value that [predicate] accepts, and returns it. */
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** The badge over a premium album's cover: a lock and "Premium" on the primary colour. */
    @JvmStatic
    @Composable
    fun PremiumBadge(modifier: Modifier = Modifier) {
        Row(
            modifier
                .testTag("music_premium")
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.primary)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Lock, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary, modifier = Modifier.size(12.dp))
            Text("Premium", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelSmall)
        }
    }
}
