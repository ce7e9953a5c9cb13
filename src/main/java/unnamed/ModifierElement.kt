/*
 * Describes a Compose modifier node that carries a NodeState, a BorderStyle and an Orientation.
 * create copies the three values into a new ModifierElementNode, and update copies them onto an
 * existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class ModifierElement(
    val state: NodeState,
    val border: BorderStyle,
    val shape: Orientation
) : ModifierNodeElement<ModifierElementNode>() {
    override fun create(): ModifierElementNode {
        val node = ModifierElementNode()
        node.state = state
        node.border = border
        node.shape = shape
        return node
    }

    /**
     * Compares state and border with equals but shape by identity. hashCode mixes the same three
     * values, so elements with equal values match and Compose can skip update for them.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ModifierElement) {
                if (state == other.state && border == other.border && shape === other.shape) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val base = state.hashCode() * 31
        val combined = HashCodes.combine((border.hashCode() + base) * 31, 31, false)
        return shape.hashCode() + combined
    }

    override fun InspectorInfo.inspectableProperties() {}

    override fun update(node: ModifierElementNode) {
        node.state = state
        node.border = border
        node.shape = shape
    }
}
