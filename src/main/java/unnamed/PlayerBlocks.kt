/*
 * The full player's own blocks that PlayerUiUtils.fullPlayer builds and no file of the first commit
 * declares (R8 lambda classes): the remembered default callbacks, the overflow menu's content, the
 * white-noise chips, the heart toggle, the clickable surface of each control, the graphics-layer
 * blocks of the control circles and icons, the player's
 * PLAYER_MAIN banner ad, and the time labels and progress bar of the bottom column. Each class
 * keeps the name and constructor the Java caller uses; a composable block runs its body through
 * [runComposable], the form Compose compiles a composable lambda to.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renravo.studyaide.R
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils
import com.renravo.studyaide.feature.audio.domain.model.Track
import kotlinx.coroutines.flow.MutableStateFlow

/** Runs a composable body from a block that Compose calls as (Composer, changed). */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(content: @Composable () -> Unit, composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The callbacks fullPlayer remembers for omitted arguments (kinds 8 to 11): they do nothing. */
class DefaultCallback(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** Runs the given callback (the white-noise pill's click, kind 3). */
class ClickForwarder(@Suppress("unused") private val kind: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}

/** The overflow menu's entries (kind 3): "Sleep timer" closes the menu and runs the menu action. */
class MenuContent(
    @Suppress("unused") private val kind: Int,
    private val onMenuAction: () -> Unit,
    private val menuExpanded: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable({
        DropdownMenuItem(
            text = { Text(stringResource(R.string.sleep_timer_menu_item)) },
            onClick = {
                menuExpanded.value = false
                onMenuAction()
            },
            modifier = Modifier.testTag("player_menu_sleep_timer"),
        )
    }, composer, 0)
}

/** One chip per white noise mixed into the music (kind 4), each opening the white-noise choice. */
class WhiteNoiseChips(
    @Suppress("unused") private val kind: Int,
    private val state: FullPlayerState,
    private val labels: Map<*, *>,
    private val onClick: () -> Unit,
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = runComposable({
        for (track: Track in state.activeWhiteNoises) {
            Text(
                WhiteNoiseUtils.resolveTitle(labels, track),
                color = Color.White,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(Color.White.copy(alpha = 0.12f))
                    .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
    }, composer, 0)
}

/** The heart inside the toggle button: filled while the track is a favourite. */
class ToggleIcon(private val toggled: Boolean, @Suppress("unused") kind: Int, @Suppress("unused") marker: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable({
        Icon(
            if (toggled) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = "Favorite",
            tint = Color.White,
        )
    }, composer, 0)
}

/**
 * The clickable surface over a control's circle, under the content colour the player provides:
 * the play/pause (kind 1), next (2), repeat (3), shuffle (4) or previous (5) callback.
 */
class ProvidedContent(private val onClick: () -> Unit, @Suppress("unused") private val kind: Int, @Suppress("unused") marker: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable({
        Box(Modifier.fillMaxSize().clip(CircleShape).clickable(role = Role.Button, onClick = onClick))
    }, composer, 0)
}

/**
 * The graphics layer of a control's circle (kinds 13, 15, 16, 17 and 19: a small circular shadow)
 * or of a skip icon (14 and 18: drawn as is).
 */
class LayerBlock(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        if (kind != 14 && kind != 18) {
            scope.shadowElevation = 4.dp.value * scope.density
            scope.shape = CircleShape
            scope.clip = true
        }
    }
}

/** The repeat (kind 0) and shuffle (1) icons' layer: full opacity while the mode is on. */
class StateLayerBlock(private val state: FullPlayerState, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val on = if (kind == 0) state.repeatMode != 0 else state.shuffleEnabled
        scope.alpha = if (on) 1f else 0.7f
    }
}

/** The play (kind 1) or pause (0) icon's layer: its rotation, alpha and scale. */
class FadeScaleLayer(
    private val rotation: Animatable<Float, AnimationVector1D>,
    private val alpha: State<Float>,
    private val scale: State<Float>,
    @Suppress("unused") private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = rotation.value
        scope.alpha = alpha.value
        scope.scaleX = scale.value
        scope.scaleY = scale.value
    }
}

/** The player's banner ad: the native ad of a placement's slot, loaded when the slot holds none. */
object AdBanners {
    @JvmStatic
    @Composable
    fun adBanner(
        modifier: Modifier,
        colors: CardColors,
        shape: Shape,
        @Suppress("UNUSED_PARAMETER") icon: Any?,
        titleColor: Long,
        bodyColor: Long,
        placement: AdPlacement,
        index: Int,
        @Suppress("UNUSED_PARAMETER") adHost: Any,
        @Suppress("UNUSED_PARAMETER") showBody: Boolean,
        @Suppress("UNUSED_PARAMETER") compact: Boolean,
        @Suppress("UNUSED_PARAMETER") showIcon: Boolean,
    ) {
        val context = LocalContext.current
        val key = AdManager.keyFor(placement, index)
        val slot = remember(key) { AdManager.adStates.getOrPut(key) { MutableStateFlow(CachedAd()) } }
        LaunchedEffect(key) { AdManager.loadNativeForPlacement(context, placement, index) }
        val cached by slot.collectAsState()
        val ad = cached.nativeAd ?: return
        Card(modifier = modifier, shape = shape, colors = colors) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Ad", color = Color(titleColor.toULong()), style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold)
                    ad.advertiser?.let { Text(it, color = Color(bodyColor.toULong()), style = MaterialTheme.typography.labelSmall) }
                }
                ad.headline?.let { Text(it, color = Color(titleColor.toULong()), style = MaterialTheme.typography.titleSmall) }
                ad.body?.let { Text(it, color = Color(bodyColor.toULong()), style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}

/** The full player's time labels ("m:ss") and its progress bar. */
object PlayerFormats {
    /** The elapsed time, held within the duration when one is known. */
    @JvmStatic
    fun formatPosition(positionSeconds: Int, durationSeconds: Int?): String {
        val shown = if (durationSeconds != null) positionSeconds.coerceIn(0, durationSeconds) else positionSeconds.coerceAtLeast(0)
        return "%d:%02d".format(shown / 60, shown % 60)
    }

    /** The duration, or "0:00" while none is known. */
    @JvmStatic
    fun formatDuration(durationSeconds: Int?): String {
        val seconds = durationSeconds ?: 0
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    /** A full-width white line that shows how far the track has played (0 to 1). */
    @JvmStatic
    @Composable
    fun progressBar(progress: Float) {
        LinearProgressIndicator(
            progress = { progress.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = Color.White,
            trackColor = Color.White.copy(alpha = 0.3f),
        )
    }
}
