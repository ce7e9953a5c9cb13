/*
 * A layout node with a numeric id that owns two child lists, leaves and nested containers, each
 * searchable by id with a linear scan. Its text form shows the inherited description of the id,
 * then both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutTreeNode extends LayoutNode2 {
    public final long nodeId;
    public final ArrayList leaves;
    public final ArrayList containers;

    public LayoutTreeNode(int i, long j) {
        super(i, 2);
        this.nodeId = j;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Returns the first leaf whose id equals edgeId, or null when none matches; the scan runs in
     * list order, so with duplicate ids the earliest entry wins.
     */
    public final LayoutLeaf findLeaf(int edgeId) {
        ArrayList list = this.leaves;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LayoutLeaf leaf = (LayoutLeaf) list.get(i);
            if (leaf.id == edgeId) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return new StringBuilder(LayoutNode2.describe(this.id)).append(" leaves: ").append(Arrays.toString(this.leaves.toArray())).append(" containers: ").append(Arrays.toString(this.containers.toArray())).toString();
    }

    /**
     * The same first-match scan over the containers; it looks one level deep and does not search
     * inside nested containers.
     */
    public final LayoutTreeNode findContainer(int edgeId) {
        ArrayList list = this.containers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LayoutTreeNode layoutContainer = (LayoutTreeNode) list.get(i);
            if (layoutContainer.id == edgeId) {
                return layoutContainer;
            }
        }
        return null;
    }
}
