/*
 * Modifier element that creates a ParentSemanticsNode and passes its action lambda on to that
 * node. Compose compares elements during recomposition: equal elements are skipped, while unequal
 * ones go through update, which swaps in the new lambda and invalidates the node's semantics.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.platform.InspectorInfo

@Suppress("RedundantVisibilityModifier")
public class ParentSemanticsElement(private val actionLambda: ActionLambdaA) :
    ModifierNodeElement<ParentSemanticsNode>() {
    public override fun create(): ParentSemanticsNode =
        ParentSemanticsNode().also { it.actionLambda = actionLambda }

    public override fun update(node: ParentSemanticsNode) {
        node.actionLambda = actionLambda
        node.invalidateSemantics()
    }

    public override fun hashCode(): Int = actionLambda.hashCode()

    /**
     * Equality uses lambda identity, so a new lambda instance on each recomposition always
     * triggers update. hashCode stays consistent with this.
     */
    public override fun equals(other: Any?): Boolean =
        this === other || (other is ParentSemanticsElement && actionLambda === other.actionLambda)

    public override fun InspectorInfo.inspectableProperties() {
        name = "parentSemantics"
        properties["properties"] = actionLambda
    }
}
