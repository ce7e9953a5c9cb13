/*
 * Element that puts its semantics value into a new rs0 on create, or into an existing one on
 * update. Equality is by reference, so only a different instance counts as changed.
 */
package unnamed

class ChildSemanticsElement(
    val semantics: l80
) : o75<rs0>() {
    override fun create(): rs0 {
        val node = rs0()
        node.C = semantics
        return node
    }

    override fun update(node: rs0) {
        node.C = semantics
        ze0.L(node).I()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildSemanticsElement) return false
        // An equal but distinct semantics object still makes the elements unequal.
        return semantics === other.semantics
    }

    override fun hashCode(): Int = semantics.hashCode()

    override fun ou3.inspectableProperties() {
        a = "childSemantics"
        c.c(semantics, "properties")
    }
}
