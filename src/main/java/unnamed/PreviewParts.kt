/*
 * What the customization editor's preview (ComposablePreviewCard) calls and no file declared: the
 * full-screen clock it shows over the background (FullScreenClock.clockSurface, which the full-screen
 * timer draws too), its drag handler (PointerInputHandler: a drag moves the photo's crop), the
 * round button's content (ContentLambda), the premium-preview badge (ResourceIcons), the preview's
 * inert controls (ActionLambda), and Compose members Java cannot call (PreviewParts).
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renravo.studyaide.R

object PreviewParts {
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
    @JvmStatic fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
    @JvmStatic fun dpValue(dp: Any?): Float = (dp as Dp).value
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun animateDp(target: Float, spec: AnimationSpec<*>, label: String): State<Dp> =
        animateDpAsState(target.dp, spec as AnimationSpec<Dp>, label)

    @Composable
    @JvmStatic
    fun surface(modifier: Modifier, radius: Float, colorArgb: Long, borderWidth: Float, borderArgb: Long, content: @Composable () -> Unit) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(radius.dp),
            color = Color(colorArgb.toInt()),
            border = BorderStroke(borderWidth.dp, Color(borderArgb.toInt())),
            content = content,
        )
    }
}

/** The badge over a preview that shows choices a user without premium cannot save. */
object ResourceIcons {
    private val badge: @Composable () -> Unit = {
        Text(stringResource(R.string.fullscreen_premium_preview), color = Color.White, modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val DEFAULT: Function2<Composer, Int, Unit> = badge as Function2<Composer, Int, Unit>
}

/** Kinds 19 to 23: the preview clock's controls, which do nothing in a preview. */
class ActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** Kind 2: the preview's round button: full screen, or back from it when [selected]. */
class ContentLambda(private val selected: Boolean, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Icon(
            if (selected) Icons.Filled.FullscreenExit else Icons.Filled.Fullscreen,
            contentDescription = if (selected) "Exit full screen" else "Full screen",
            tint = Color.White,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>)(composer, changed)
}

/** Kind 1: a drag over the preview hands [body] the move as a fraction of the preview's size (x, y). */
class PointerInputHandler(private val kind: Int, private val model: BackgroundState, private val body: Function2<Any?, Any?, Any?>) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures { change, drag ->
            change.consume()
            body(-drag.x / size.width.coerceAtLeast(1), -drag.y / size.height.coerceAtLeast(1))
        }
    }
}

object FullScreenClock {
    /**
     * The full-screen clock over a background: the phase, the task's title, the time left, the
     * session of the cycle and a message, in [fontFamily], scaled by [textScale] and moved down by
     * [textOffset] (a fraction of 200 dp); the text is dark over a light theme and light otherwise.
     * The editor's preview shows it at 25:00 with inert controls.
     */
    @Composable
    @JvmStatic
    fun clockSurface(
        selected: Boolean,
        isLarge: Boolean,
        isCompact: Boolean,
        landscape: Boolean,
        borderArgb: Long,
        shadowArgb: Long,
        showSeconds: Boolean,
        title: String?,
        subtitle: String?,
        themeMode: ThemeMode,
        textScale: Float,
        textOffset: Float,
        remainingSeconds: Long,
        running: Boolean,
        phase: AdPhase,
        session: Int,
        totalSessions: Int,
        message: String?,
        secondaryMessage: String?,
        alpha: Float,
        onPlay: () -> Unit,
        onSkip: () -> Unit,
        onReset: () -> Unit,
        onExit: () -> Unit,
        onBackground: () -> Unit,
        taskTitle: String?,
        fontFamily: FontFamily?,
        preview: Boolean,
        modifier: Modifier,
    ) {
        val color = if (themeMode == ThemeMode.LIGHT) Color.Black else Color.White
        Box(modifier) {
            Column(
                Modifier.align(Alignment.Center).offset(y = (textOffset * 200f).dp).alpha(alpha).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(phaseLabel(PomodoroPhase.entries[phase.ordinal]), color = color, fontSize = (20f * textScale).sp, fontFamily = fontFamily, modifier = Modifier.testTag("fullscreen_phase"))
                (taskTitle ?: title)?.let { Text(it, color = color, fontSize = (16f * textScale).sp, fontFamily = fontFamily) }
                Text(
                    formatClock(remainingSeconds.toInt()),
                    color = color,
                    fontSize = (72f * textScale).sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.testTag(if (preview) "preview_clock" else "fullscreen_clock"),
                )
                Text("$session / $totalSessions", color = color, fontSize = (14f * textScale).sp, fontFamily = fontFamily)
                (message ?: secondaryMessage ?: subtitle)?.let { Text(it, color = color, fontSize = (14f * textScale).sp, fontFamily = fontFamily) }
            }
        }
    }
}
