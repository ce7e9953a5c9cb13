/*
 * Loads the entry for one key from a FileStore rooted at a directory resolved from the given dir.
 * If a callback is present, the load goes through a RequestTask on that callback's client.
 * Otherwise the store loads the key directly.
 */
package unnamed;

import android.content.Context;

public final class ConfigLoadTask extends LayoutNodeBase {
    public final FileStore store;
    public final String key;
    public final CallbackHolder callback;
    public ConfigLoadTask(Context context, String dir, String key, CallbackHolder callback) {
        super(12);
        String resolvedDir = Globals.instance.paths.resolve(context, dir);
        this.store = new FileStore(context, resolvedDir);
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void perform() {
        // With no callback, the store's load is called with null as its first argument.
        if (this.callback != null) {
            ClientHandle client = (ClientHandle)this.callback.client;
            new RequestTask(client, this.store, aha.e, null, null, 1).execute(this.key);
        } else {
            this.store.load(null, this.key);
        }
    }
}
