/*
 * Parent-data transformer that sets a child's cross-axis alignment. It reuses incoming
 * ChildLayoutData, or creates new data when the parent data is null or of another type, then
 * stores layoutAlignment in it.
 */
package unnamed;

public final class LayoutAlignmentHolder extends NodeBase implements Transformer {
    public HorizontalAlign layoutAlignment;

    @Override
    public final Object transform(DensityConverter density, Object parentData) {
        ChildLayoutData layoutData;
        if (parentData instanceof ChildLayoutData) {
            layoutData = (ChildLayoutData) parentData;
        } else {
            layoutData = null;
        }
        if (layoutData == null) {
            layoutData = new ChildLayoutData();
        }
        HorizontalAlign alignment = this.layoutAlignment;
        // Overwrites any cross-axis alignment set earlier in the chain.
        layoutData.crossAxisAlignment = new CrossAxisAlign(alignment);
        return layoutData;
    }
}
