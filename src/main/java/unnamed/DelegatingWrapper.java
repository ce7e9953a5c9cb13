/*
 * A final DelegatingBase subclass that only hands its GeneratedMessage delegate to the parent.
 */
package unnamed;

public final class DelegatingWrapper extends DelegatingBase {
    public DelegatingWrapper(GeneratedMessage delegate) {
        super(delegate);
    }
}
