/*
 * Hands on from the customization editor's Java code (WorkActionLambda, ComposeItemLambda,
 * ComposablePreviewCard ...) and a few other first-commit files (WhiteNoiseUtils, the onboarding
 * plan) to Kotlin members that Java cannot name (Compose colour and unit value classes,
 * hyphen-mangled composables) or calls in the form the first commit makes them.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Nature
import androidx.compose.material.icons.filled.OutdoorGrill
import androidx.compose.material.icons.filled.Thunderstorm
import androidx.compose.material.icons.filled.Water
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The ARGB int of a boxed Compose Color (the colour picker's state value). */
fun toColorInt(color: Any?): Int = (color as Color).toArgb()

/** A pointer's previous position as the first commit's code unpacks it: x in the high 32 bits, y in the low. */
fun previousPositionBits(change: androidx.compose.ui.input.pointer.PointerInputChange): Long =
    packOffset(change.previousPosition)

/** A pointer's position, packed as [previousPositionBits]. */
fun positionBits(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = packOffset(change.position)

private fun packOffset(offset: androidx.compose.ui.geometry.Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

/** [dp] in pixels of [density]. */
fun dpToPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { androidx.compose.ui.unit.Dp(dp).toPx() }

/** A DisposableEffect's end that disposes what [disposables] holds. */
fun clearOnDispose(disposables: io.reactivex.disposables.CompositeDisposable): androidx.compose.runtime.DisposableEffectResult =
    object : androidx.compose.runtime.DisposableEffectResult {
        override fun dispose() = disposables.clear()
    }

/** RxJava's scheduler of the main thread (the app has no RxAndroid: a main-looper Handler runs the work). */
fun mainThreadScheduler(): io.reactivex.Scheduler {
    val handler = android.os.Handler(android.os.Looper.getMainLooper())
    return io.reactivex.schedulers.Schedulers.from { command -> handler.post(command) }
}

/** An RxJava Consumer handing each value to [block]. */
fun consumer(block: (Any?) -> Unit): io.reactivex.functions.Consumer<Any?> = io.reactivex.functions.Consumer { block(it) }


// The white-noise categories' Material icons (WhiteNoiseUtils.iconFor), as the no-argument
// accessors the first commit calls.
fun bugReportIcon(): ImageVector = Icons.Filled.BugReport
fun thunderstormIcon(): ImageVector = Icons.Filled.Thunderstorm
fun cleaningServicesIcon(): ImageVector = Icons.Filled.CleaningServices
fun outdoorGrillIcon(): ImageVector = Icons.Filled.OutdoorGrill
fun lightbulbIcon(): ImageVector = Icons.Filled.Lightbulb
fun waterIcon(): ImageVector = Icons.Filled.Water
fun natureIcon(): ImageVector = Icons.Filled.Nature
fun accessTimeIcon(): ImageVector = Icons.Filled.AccessTime

/** kotlin `substringBefore(delimiter)` with its default: the whole [text] when [delimiter] is missing. */
fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

/**
 * foundation `LazyListScope.item$default` in the first commit's call shape: one item of [content]
 * (a composable lambda); [mask] 3 leaves its key and content type at their defaults (none).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun item(scope: androidx.compose.foundation.lazy.LazyListScope, content: Any, mask: Int) =
    scope.item(content = content as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)

/** A `when` that matched no branch (kotlin's NoWhenBranchMatchedException), as the first commit reports it. */
fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
