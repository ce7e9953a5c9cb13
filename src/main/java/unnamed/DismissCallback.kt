package unnamed

import androidx.compose.runtime.MutableState

/** Kind 2: the end of a save from a dialog: the dialog closes ([visible] false), then [onDone] runs. */
class DismissCallback(private val onDone: () -> Any?, private val visible: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = false
        onDone()
    }
}
