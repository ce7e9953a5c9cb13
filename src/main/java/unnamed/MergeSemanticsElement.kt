/*
 * Builds semantics modifier nodes from a merge flag and a configuration lambda. Compose creates a
 * node once, then updates it in place while new elements compare unequal. The same lambda also
 * rebuilds a configuration for inspector output.
 */
package unnamed

/**
 * A [ModifierNodeElement] that creates a [SemanticsElementNode] holding [mergeDescendants] and the
 * semantics properties set up by [init].
 */
internal class MergeSemanticsElement(
    val mergeDescendants: Boolean,
    val init: SemanticsConfiguration.() -> Unit,
) : ModifierNodeElement<SemanticsElementNode>(), SemanticsConfigurationOwner {
    override fun semanticsConfiguration(): SemanticsConfiguration =
        SemanticsConfiguration().also {
            it.mergeDescendants = mergeDescendants
            init.invoke(it)
        }

    override fun create(): SemanticsElementNode {
        // The second argument is always false for nodes created here.
        return SemanticsElementNode(mergeDescendants, false, init)
    }

    /**
     * Reuses the existing node by overwriting both fields instead of recreating it.
     */
    override fun update(node: SemanticsElementNode) {
        node.also {
            it.mergeDescendants = mergeDescendants
            it.init = init
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            (
                other is MergeSemanticsElement &&
                    mergeDescendants == other.mergeDescendants &&
                    init === other.init
            )
    }

    override fun hashCode(): Int {
        var result = mergeDescendants.hashCode()
        // Uses the usual 31 multiplier over both fields, keeping the hash consistent with equals.
        result = 31 * result + init.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "semantics"
        properties["mergeDescendants"] = mergeDescendants
        // Reports properties from a newly built configuration rather than from any node.
        addSemanticsProperties(this, semanticsConfiguration())
    }
}
