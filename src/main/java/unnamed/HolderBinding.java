/*
 * Holds a single binding delegate in a final field set at construction.
 */
package unnamed;

public final class HolderBinding extends PrimitiveTypes {
    public final BindingDelegate delegate;

    public HolderBinding(BindingDelegate p0) {
        this.delegate = p0;
    }
}
