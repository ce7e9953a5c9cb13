/*
 * Element that builds and refreshes a RequestModifierNode. It always copies the requester in and
 * sets shouldRequest to true.
 */
package unnamed

class RequestElement(val requester: Requester) : o75<RequestModifierNode>() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        var that: RequestElement = (other as? RequestElement) ?: return false
        // Equality compares the requester by identity rather than equals. Identical requesters
        // hash alike, so equal elements still give equal hashes.
        return this.requester === that.requester
    }

    public override fun hashCode(): Int {
        var i: Int = 0
        i = (i * 31) + this.requester.hashCode()
        i = (i * 31) + true.hashCode()
        return i
    }

    override fun ou3.inspectableProperties() {
    }

    public override fun create(): RequestModifierNode {
        var node: RequestModifierNode = RequestModifierNode(0)
        node.requester = this.requester
        node.shouldRequest = true
        return node
    }

    public override fun update(node: RequestModifierNode) {
        node.requester = this.requester
        node.shouldRequest = true
    }
}
