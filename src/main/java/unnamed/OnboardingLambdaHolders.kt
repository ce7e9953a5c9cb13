/*
 * What OnboardingLambda's kinds 6, 7, 12 and 15 read and no file declared, with only the members
 * those kinds use. No file of the first commit constructs these kinds, so nothing builds these yet.
 */
package unnamed

import androidx.compose.runtime.Composable

/** Kind 6 shows [text]. */
class TextHolder(@JvmField val text: String)

/** Kind 7 reads [label]. */
class LabelHolder(@JvmField val label: String)

/** Kind 15 hands it a drag's offset (Offset's packed value). */
fun interface OffsetConsumer {
    fun accept(packedOffset: Long)
}

/** Kind 12 re-runs [render] when its scope is invalidated. */
interface ContentRenderer {
    @Composable
    fun render()
}
