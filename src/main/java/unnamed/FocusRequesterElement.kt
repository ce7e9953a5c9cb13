/*
 * A Compose modifier element that creates an xy2 node holding a FocusRequesterHolder. On update it
 * moves the node from the old holder's nodes to the new holder's nodes. Equality uses only the
 * holder, so an element with the same holder counts as unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class FocusRequesterElement(
    val focusRequester: FocusRequesterHolder
) : ModifierNodeElement<xy2>() {

    override fun create() = xy2().apply {
        this.focusRequester = this@FocusRequesterElement.focusRequester
    }

    override fun update(node: xy2) {
        // 1. 기존 connect된 FocusRequesterHolder에서 제거
        node.focusRequester.nodes.remove(node)

        // 2. 새로운 FocusRequesterHolder에 연결
        node.focusRequester = this.focusRequester
        this.focusRequester.nodes.add(node)
    }
    
    override fun InspectorInfo.inspectableProperties() {
        name = "focusRequester"
        properties["focusRequester"] = focusRequester
    }
    
    /**
     * Hashes only the holder, matching equals.
     */
    override fun hashCode(): Int = focusRequester.hashCode()
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false
        return focusRequester == other.focusRequester
    }

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"
}
