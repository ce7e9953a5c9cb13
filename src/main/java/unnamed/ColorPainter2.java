/*
 * Draw node that fills its bounds with a color and/or a brush, then draws its content on top. The
 * field colorFilter holds the shape. For the rectangle shape it draws rectangles directly. For any
 * other shape it reuses the cached outline while size, layout direction and shape are unchanged;
 * otherwise it runs a node action under read observation and takes pendingLayer as the new
 * outline.
 */
package unnamed;

public final class ColorPainter2 extends ModifierNode implements DrawingNode, ReadObserverNode, SemanticsAware {
    public PaintBrush brush;
    public long color;
    public OutlineShape colorFilter;
    /**
     * The shape that cachedLayer was built for; draw uses it as part of the cache key.
     */
    public OutlineShape lastColorFilter;
    public DirectionKind layoutDirection;
    public float alpha;
    public long size;
    public ShapeOutline cachedLayer;
    /**
     * Read and cleared in draw right after observeReads runs.
     */
    public ShapeOutline pendingLayer;

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Exposes the colorFilter value as the semantics shape.
        SemanticsSetters.setShape(receiver, this.colorFilter);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onReset() {
        // Clears the cached size, direction, outline and shape, then invalidates drawing so the
        // next draw rebuilds its cache state.
        this.size = 9205357640488583168L;
        this.layoutDirection = null;
        this.cachedLayer = null;
        this.lastColorFilter = null;
        DrawInvalidation.invalidateDraw(this);
    }

    @Override
    public final void draw(DrawReceiver receiver) {
        boolean equals;
        if (this.colorFilter == ShapeConstants.rectangle) {
            // An unspecified color skips the fill, but a brush is still drawn.
            if (!ColorValues.equal(this.color, ColorConstants.unspecified)) {
                DrawingScope.drawRectColor(receiver, this.color, 0L, 0L, 0.0f, null, 126);
            }
            PaintBrush brush2 = this.brush;
            if (brush2 != null) {
                DrawingScope.drawRectBrush(receiver, brush2, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            LayoutDrawScope scope = (LayoutDrawScope) receiver;
            DrawingScope drawScope = scope.drawScope;
            ShapeOutline outline = this.cachedLayer;
            // The cached outline is valid only when size, layout direction and shape all match the
            // last draw.
            if (SizeValues.equal(drawScope.getSize(), this.size) && scope.getLayoutDirection() == this.layoutDirection) {
                equals = Equality.areEqual(this.lastColorFilter, this.colorFilter);
            } else {
                equals = false;
            }
            if (!equals) {
                // The node action runs with its reads tracked for this node, and the outline it
                // leaves in pendingLayer replaces the cache.
                NodeObservers.observeReads(this, new NodeAction(5, this, scope));
                outline = this.pendingLayer;
                this.pendingLayer = null;
            }
            // The outline is stored together with its key, so the next draw can compare against
            // it.
            this.cachedLayer = outline;
            this.size = drawScope.getSize();
            this.layoutDirection = scope.getLayoutDirection();
            this.lastColorFilter = this.colorFilter;
            if (!ColorValues.equal(this.color, ColorConstants.unspecified)) {
                OutlineDrawing.drawOutlineColor(receiver, outline, this.color);
            }
            PaintBrush brush3 = this.brush;
            if (brush3 != null) {
                OutlineDrawing.drawOutlineBrush(receiver, outline, brush3, this.alpha, 56);
            }
        }
        ((LayoutDrawScope) receiver).drawContent();
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
