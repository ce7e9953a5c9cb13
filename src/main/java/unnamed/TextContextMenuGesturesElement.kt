/*
 * Carries the pre-show callback for the text context menu into a TextContextMenuGesturesNode,
 * which is created once and then refreshed through update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/** [ModifierNodeElement] that creates a [TextContextMenuGesturesNode] holding [onPreShowContextMenu]. */
private class TextContextMenuGesturesElement(
    /** Callback to evoke before context menu pops up. */
    private val onPreShowContextMenu: () -> Unit,
) : ModifierNodeElement<TextContextMenuGesturesNode>() {
    override fun create(): TextContextMenuGesturesNode =
        TextContextMenuGesturesNode(onPreShowContextMenu = onPreShowContextMenu)

    /**
     * Swaps in the current callback on the existing node rather than replacing the node.
     */
    override fun update(node: TextContextMenuGesturesNode) {
        node.onPreShowContextMenu = onPreShowContextMenu
    }

    /**
     * Lambdas compare by reference, so a newly created lambda makes elements unequal and prompts
     * update.
     */
    override fun equals(other: Any?): Boolean = this === other || other is TextContextMenuGesturesElement &&
        onPreShowContextMenu === other.onPreShowContextMenu

    override fun hashCode(): Int = onPreShowContextMenu.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "TextContextMenuGestures"
        properties["onPreShowContextMenu"] = onPreShowContextMenu
    }
}
