/*
 * Pairs an interaction source with an indication as an element for nr3 nodes. Two elements are
 * equal only when both values are equal. Create and update each get a fresh object from the
 * indication's a call on the source and store it in the node's E.
 */
package unnamed

class IndicationElement(val interactionSource: iw3, val indication: or3) : o75<nr3>() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IndicationElement) {
            return false
        }
        var that: IndicationElement = other
        if (interactionSource != that.interactionSource) {
            return false
        }
        if (indication != that.indication) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var i: Int = 0
        // This is a two-step 31 multiply-add over both fields, so hashes 2 and 5 give
        // (0*31+2)*31+5 = 67.
        i = (i * 31) + interactionSource.hashCode()
        i = (i * 31) + indication.hashCode()
        return i
    }

    override fun ou3.inspectableProperties() {
        this.a = "indication"
        var properties: pu = this.c
        properties.c(interactionSource, "interactionSource")
        properties.c(indication, "indication")
    }

    public override fun create(): nr3 {
        val indicationNode: oz1 = this.indication.a(this.interactionSource)
        val node: nr3 = nr3()
        node.E = indicationNode
        node.w0(indicationNode)
        return node
    }

    public override fun update(node: nr3) {
        var indicationNode: oz1 = this.indication.a(this.interactionSource)
        var previous: oz1 = node.E
        node.x0(previous)
        node.E = indicationNode
        node.w0(indicationNode)
    }
}
