/*
 * Bridges for the settings screen's Java code: each function hands on to a Compose member whose JVM
 * name is mangled with a hyphen (value-class parameters such as Dp and Updater), which Java cannot
 * call by name.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation `padding-qDBjuR0`: start, top, end and bottom padding. */
fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/** material3 `HorizontalDivider-9IZ8Weo` with its default thickness and colour. */
@Composable
fun horizontalDivider(modifier: Modifier) {
    HorizontalDivider(modifier)
}
