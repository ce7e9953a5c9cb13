/*
 * The placement blocks of the scaled preview layout (ComposeContentLambda kind 3), R8 lambda classes
 * that no file declares: LayoutLambda kind 24 places the child, measured at the size divided by the
 * scale, shrunk by the scale from its top-left corner so that it fills the reported size;
 * IndexedLambda kind 11 places nothing (the empty 0 by 0 layout).
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.Placeable

class LayoutLambda(private val kind: Int, private val placeable: Placeable, private val scaleState: State<*>) :
    (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        val scale = (scaleState.value as Number).toFloat()
        with(scope) {
            placeable.placeWithLayer(0, 0) {
                scaleX = scale
                scaleY = scale
                transformOrigin = TransformOrigin(0f, 0f)
            }
        }
    }
}

class IndexedLambda(private val kind: Int) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
    }
}
