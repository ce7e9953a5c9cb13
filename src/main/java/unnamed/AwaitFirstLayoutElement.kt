/*
 * Element whose awaitFirstLayout creates and stores a waitable object. When the node is attached,
 * it appends a callback entry to the rect manager's per-id chain and sets flag bits on the owner's
 * rect slot. It then marks the manager and calls j() before waiting on p().
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Element whose [awaitFirstLayout] suspends until the attached node has been laid out.
 */
class AwaitFirstLayoutElement : o75<t60>() {
    var node: t60? = null
    var expectedLayoutOffset: t01? = null

    override fun create() = t60(this)

    override fun update(node: t60) {}

    override fun hashCode(): Int = 234

    /**
     * Equality is identity, so two separate instances never compare equal, even though every
     * instance shares hash 234.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun ou3.inspectableProperties() {
        a = "AwaitFirstLayoutModifier"
    }

    suspend fun awaitFirstLayout() {
        var deferred = expectedLayoutOffset
        // Only the first call registers anything; later calls reuse the stored object and go
        // straight to p().
        if (deferred == null) {
            deferred = gia.b()
            expectedLayoutOffset = deferred
            val attachedNode = node
            if (attachedNode != null && attachedNode.isAttached) {
                val element = attachedNode.D
                val callback = e0(8, attachedNode, element)
                val layoutNode: LayoutNode = ze0.L(attachedNode)
                val id = layoutNode.D
                val rectManager = sg4.a(layoutNode).rectManager
                val callbacks = rectManager.d
                val entries = callbacks.e as hc5
                val entry = a58(callbacks, id, attachedNode, callback)
                var existing = entries.b(id)
                // With no chain yet for this id, the new entry becomes the head; otherwise the
                // loop below walks the d links to the tail.
                if (existing == null) {
                    entries.i(id, entry)
                    existing = entry
                }
                // Append the new entry to the end of the chain registered for this id.
                var last = existing as a58
                if (last !== entry) {
                    while (true) {
                        val next = last.d ?: break
                        last = next
                    }
                    last.d = entry
                }
                val ownerLayoutNode: LayoutNode = ze0.L(attachedNode.node)
                if (ownerLayoutNode.I != -4) {
                    val rects = rectManager.c
                    val index = rectManager.d(ownerLayoutNode) + 2
                    val flags = rects.D as LongArray
                    // The AND then OR leaves bits 63 and 60 always set and every other bit
                    // unchanged.
                    flags[index] = flags[index] and 0x6fffffffffffffffL or -0x7000000000000000L
                }
                // f is set before j() runs.
                rectManager.f = true
                rectManager.j()
                attachedNode.C = entry
            }
        }
        deferred.p()
    }
}
