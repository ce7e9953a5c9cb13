/*
 * Supplies a stateless focus-interop modifier: each use creates a new FocusTargetInteropNode,
 * update does nothing, and equality is identity because the element is a singleton.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object FocusTargetInteropElement : ModifierNodeElement<FocusTargetInteropNode>() {
    override fun create() = FocusTargetInteropNode()

    override fun update(node: FocusTargetInteropNode) {}

    override fun InspectorInfo.inspectableProperties() {
        name = "focusTargetInterop"
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = 1019320052
}
