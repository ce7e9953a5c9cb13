/*
 * Adapts the UploadTask callbacks to one UploadListener. Each of the three callbacks passes its
 * arguments to onResult, filling the slots it lacks with null or -1, and then completes the
 * ResultSignal with TRUE. The same ResultSignal object is also handed to the UploadTask
 * superclass.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ForwardingUploadCallback extends UploadTask {
    public final UploadListener callback;
    public final ResultSignal signal;

    public ForwardingUploadCallback(final Context context, final ExecutorService executorService, final UploadListener uploadListener) {
        // A new ResultSignal is made for each instance, so no two tasks share one.
        this(context, executorService, uploadListener, new ResultSignal());
    }

    // The signal handed to the task is the one each callback completes.
    private ForwardingUploadCallback(final Context context, final ExecutorService executorService, final UploadListener uploadListener, final ResultSignal signal) {
        super(context, executorService, signal, false);
        this.callback = uploadListener;
        this.signal = signal;
    }

    @Override
    public final void onCompleted(final int i, final long j) {
        // A successful completion carries neither a message nor an exception, so both are passed
        // as null.
        this.callback.onResult(i, j, null, null);
        this.signal.complete(Boolean.TRUE);
    }

    @Override
    public final void onFailed(final int i, final long j, final Exception exc) {
        this.callback.onResult(i, j, null, exc);
        this.signal.complete(Boolean.TRUE);
    }

    @Override
    public final void onMessage(final int i, final String str) {
        // onMessage receives no long argument, so -1 is passed in that slot.
        this.callback.onResult(i, -1L, str, null);
        this.signal.complete(Boolean.TRUE);
    }
}
