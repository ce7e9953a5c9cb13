/*
 * Builds a platform `MediaBrowser` for the given component and sends client version 1 in the root
 * hints bundle. It stores the context and sets up a handler tied to itself and an empty `du`.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaBrowserConnector {
    public final MediaBrowser browser;
    public final ry4 callback;
    public final Context context;
    public final Bundle extras;
    public final du pendingRequests;
    /**
     * These three fields are not set by the constructor and stay null until assigned elsewhere.
     */
    public Messenger serviceMessenger;
    public MediaSessionCompat$Token sessionToken;
    public ida webSocket;

    public MediaBrowserConnector(Context context, ComponentName componentName, yu connectionCallback) {
        ry4 handler = new ry4(this);
        this.callback = handler;
        this.pendingRequests = new du(0);
        this.context = context;
        Bundle bundle = new Bundle();
        this.extras = bundle;
        bundle.putInt("extra_client_version", 1);
        // The connector registers itself on the callback object before the browser exists, and the
        // browser gets that object's `b` field as its callback.
        connectionCallback.c = this;
        this.browser = new MediaBrowser(context, componentName, (ty4) connectionCallback.b, bundle);
    }
}
