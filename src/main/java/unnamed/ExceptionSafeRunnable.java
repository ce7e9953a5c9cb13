/*
 * Adds nothing to DelegatingBase; it only passes the x1d delegate through its constructor.
 */
package unnamed;

public final class ExceptionSafeRunnable extends DelegatingBase {
    public ExceptionSafeRunnable(x1d delegate) {
        super(delegate);
    }
}
