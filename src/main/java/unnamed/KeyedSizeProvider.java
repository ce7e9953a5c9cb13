/*
 * A context element exposing a fraction, keyed by default under ResizeKeys.KEY.
 */
package unnamed;

public interface KeyedSizeProvider extends ContextElement {
    float getFraction();

    @Override // unnamed.ContextElement
    default ContextKey getKey() {
        return ResizeKeys.KEY;
    }
}
