/*
 * Passes its parent to GeneratedMessageBase, adding no state.
 */
package unnamed;

public final class ContinuationWrapper extends GeneratedMessageBase {
    public ContinuationWrapper(GeneratedMessage2 parent) {
        super(parent);
    }
}
