/*
 * The error the home screen's body raises when a composition has no view model store owner.
 */
package unnamed;

public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /** Always throws an IllegalStateException with [message]. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
