/*
 * Measures a layout node by handing the node's measure policy both this node and the child found
 * through the node's outer wrapper. The four intrinsic queries map to maxIntrinsicHeight (b),
 * minIntrinsicHeight (d0), minIntrinsicWidth (o) and maxIntrinsicWidth (r). t measures under
 * packed constraints and stores the result on this node, and x0 computes and records alignment
 * lines.
 */
package unnamed;

public final class MeasureNode extends MeasureBase {
    public final NodeOwner node;

    public MeasureNode(NodeOwner nodeOwner) {
        super(nodeOwner);
        this.node = nodeOwner;
    }

    @Override
    public final int b(int n) {
        IntrinsicsPolicy intrinsicsPolicy = this.node.measurePolicy;
        NodeWrapper nodeWrapper = this.node.outerWrapper;
        // getClass acts as a null check: a missing outer wrapper or child throws
        // NullPointerException before the policy runs, and the same pattern repeats in each
        // method.
        nodeWrapper.getClass();
        MeasureBase measureBase = nodeWrapper.lookupChild();
        measureBase.getClass();
        return intrinsicsPolicy.maxIntrinsicHeight(this, measureBase, n);
    }

    @Override
    public final int d0(int n) {
        IntrinsicsPolicy intrinsicsPolicy = this.node.measurePolicy;
        NodeWrapper nodeWrapper = this.node.outerWrapper;
        nodeWrapper.getClass();
        MeasureBase measureBase = nodeWrapper.lookupChild();
        measureBase.getClass();
        return intrinsicsPolicy.minIntrinsicHeight(this, measureBase, n);
    }

    @Override
    public final int o(int n) {
        IntrinsicsPolicy intrinsicsPolicy = this.node.measurePolicy;
        NodeWrapper nodeWrapper = this.node.outerWrapper;
        nodeWrapper.getClass();
        MeasureBase measureBase = nodeWrapper.lookupChild();
        measureBase.getClass();
        return intrinsicsPolicy.minIntrinsicWidth(this, measureBase, n);
    }

    @Override
    public final int r(int n) {
        IntrinsicsPolicy intrinsicsPolicy = this.node.measurePolicy;
        NodeWrapper nodeWrapper = this.node.outerWrapper;
        nodeWrapper.getClass();
        MeasureBase measureBase = nodeWrapper.lookupChild();
        measureBase.getClass();
        return intrinsicsPolicy.maxIntrinsicWidth(this, measureBase, n);
    }

    @Override
    public final MeasuredElement t(long l) {
        // The constraints are stored before measuring, and the policy's result is saved on this
        // node, which is returned as the measured element.
        this.updateConstraints(l);
        new PackedConstraints(l);
        IntrinsicsPolicy intrinsicsPolicy = this.node.measurePolicy;
        NodeWrapper nodeWrapper = this.node.outerWrapper;
        nodeWrapper.getClass();
        MeasureBase measureBase = nodeWrapper.lookupChild();
        measureBase.getClass();
        this.setMeasureResult(intrinsicsPolicy.measure_3p2s80s(this, measureBase, l));
        return this;
    }

    @Override
    public final int x0(RowContext rowContext) {
        // The computed line position is recorded with its context before it is returned, so
        // callers get the same value that was stored.
        int n = AlignmentMath.calculateAlignmentLine(this, rowContext);
        alignmentLines.record(n, rowContext);
        return n;
    }
}
