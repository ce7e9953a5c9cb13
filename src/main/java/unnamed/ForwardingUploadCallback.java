package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ForwardingUploadCallback extends UploadTask {
    public final UploadListener callback;

    public ForwardingUploadCallback(final Context context, final ExecutorService executorService, final UploadListener uploadListener) {
        super(context, executorService, new ResultSignal(), false);
        this.callback = uploadListener;
    }

    @Override
    public final void onCompleted(final int i, final long j) {
        this.callback.onResult(i, j, null, null);
        new ResultSignal().complete(Boolean.TRUE);
    }

    @Override
    public final void onFailed(final int i, final long j, final Exception exc) {
        this.callback.onResult(i, j, null, exc);
        new ResultSignal().complete(Boolean.TRUE);
    }

    @Override
    public final void onMessage(final int i, final String str) {
        this.callback.onResult(i, -1L, str, null);
        new ResultSignal().complete(Boolean.TRUE);
    }
}
