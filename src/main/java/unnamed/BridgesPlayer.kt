/*
 * Bridges for the player's Java code (ActionRunner, PlayerUiUtils, TrackListComposables,
 * PlayerScreen): each function hands on to a Compose member whose JVM name is mangled with a
 * hyphen (value-class parameters or results such as Dp and Color), which Java cannot call by name.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** ui-graphics `toArgb-8_81llA` of a boxed Color (a picked colour held in a State). */
@JvmName("colorToArgb")
fun colorToArgb(color: Color?): Int = (color ?: Color.Unspecified).toArgb()
