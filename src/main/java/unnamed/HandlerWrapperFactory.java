/*
 * Shared singleton that wraps a new Android Handler, bound to the given looper and callback, in a
 * HandlerWrapperImpl.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerWrapperFactory {
    public static final HandlerWrapperFactory instance = new HandlerWrapperFactory();

    public final HandlerWrapperImpl createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapperImpl(new Handler(looper, callback));
    }
}
