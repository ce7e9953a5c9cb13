/*
 * Measure result for a layout node: it exposes the measured size, alignment lines and placement
 * block, and placeChildren passes the node's layout coordinates to onPlaced.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Map;

public final class LayoutMeasureResult implements MeasureOutcome {
    public final Map alignmentLines;
    public final int height;
    public final SingleArgFunction placementBlock;
    public final NodeHolder nodeHolder;

    public final SingleArgFunction onPlaced;
    public final LookaheadAwareScope scope;
    public final int width;

    public LayoutMeasureResult(int width, int height, Map alignmentLines, SingleArgFunction placementBlock, LookaheadAwareScope scope, NodeHolder nodeHolder, SingleArgFunction onPlaced) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.scope = scope;
        this.nodeHolder = nodeHolder;
        this.onPlaced = onPlaced;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final SingleArgFunction getPlacementBlock() {
        return this.placementBlock;
    }

    /**
     * onPlaced is called exactly once per call: with the lookahead coordinates when a lookahead
     * pass has a delegate, and otherwise with the outer coordinator's coordinates, including
     * lookahead passes that have no delegate.
     */
    @Override
    public final void placeChildren() {
        LayoutNode thisNode = this.nodeHolder.thisNode;
        boolean lookingAhead = this.scope.isLookingAhead();
        SingleArgFunction callback = this.onPlaced;
        if (lookingAhead) {
            // While looking ahead, prefer the lookahead delegate's coordinates when present
            LookaheadDelegateNode delegate = ((OuterCoordinator) thisNode.layoutDelegate.outerCoordinator).lookaheadDelegate;
            if (delegate != null) {
                callback.invoke(delegate.layoutCoordinates);
                return;
            }
        }
        callback.invoke(((OuterCoordinator) thisNode.layoutDelegate.outerCoordinator).layoutCoordinates);
    }

}
