/*
 * `m` passes the throwable it receives to the stored handler, and `l` always answers false.
 */
package unnamed;

public final class ErrorHandlerCallback extends u14 {
    public final u63 onError;

    public ErrorHandlerCallback(u63 handler) {
        this.onError = handler;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void m(Throwable cause) {
        this.onError.invoke(cause);
    }
}
