/*
 * Links cancellation to a pending continuation: onCancellation resumes it with a failure carrying
 * the given Throwable, and release drops both references, so any later cancellation does nothing.
 */
package unnamed;

public final class AwaitCancelHandler extends CancellationCallback {
    public PendingContinuation continuation;
    public OneArgFunction onCancel;

    @Override
    public final void release() {
        this.onCancel = null;
        this.continuation = null;
    }

    @Override
    public final void onCancellation(Throwable th) {
        PendingContinuation pendingContinuation = this.continuation;
        if (pendingContinuation != null) {
            pendingContinuation.resumeWith(ResultUtils.failure(th));
        }
    }
}
