/*
 * Holds a fixed snapshot of configuration made of seven boolean switches, per-key flag maps in a
 * SparseArray and per-key booleans in a SparseBooleanArray. The no-argument constructor turns
 * every switch on and leaves both key collections empty. The builder constructor copies the
 * switches and gives the snapshot its own copies of both key collections, so later edits to the
 * builder's collections do not reach it.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

public final class SnapshotConfig extends ConfigBase {
    public final boolean cachingEnabled;
    public final SparseArray flagsByKey;
    public final boolean networkEnabled;
    public final boolean persistEnabled;
    public final boolean prefetchEnabled;
    public final boolean retryEnabled;
    public final boolean sharingEnabled;
    public final boolean trackingEnabled;
    public final SparseBooleanArray valuesByKey;
    public SnapshotConfig() {
        this.cachingEnabled = true;
        this.prefetchEnabled = true;
        this.persistEnabled = true;
        this.networkEnabled = true;
        this.trackingEnabled = true;
        this.sharingEnabled = true;
        this.retryEnabled = true;
        this.flagsByKey = new SparseArray();
        this.valuesByKey = new SparseBooleanArray();
    }

    public SnapshotConfig(ConfigBuilder builder) {
        super(0);
        copyFrom(builder);
        this.cachingEnabled = builder.cachingEnabled;
        this.prefetchEnabled = builder.prefetchEnabled;
        this.persistEnabled = builder.persistEnabled;
        this.networkEnabled = builder.networkEnabled;
        this.trackingEnabled = builder.trackingEnabled;
        this.sharingEnabled = builder.sharingEnabled;
        this.retryEnabled = builder.retryEnabled;
        SparseArray flags = new SparseArray();

        // Copy each per-key map so the snapshot does not share them with the builder.
        for (int i = 0; i < builder.flagsByKey.size(); i++) {
            SparseArray source = builder.flagsByKey;
            flags.put(source.keyAt(i), new HashMap((Map)source.valueAt(i)));
        }

        this.flagsByKey = flags;
        // clone gives the snapshot its own boolean array, matching the per-key map copies above.
        this.valuesByKey = builder.valuesByKey.clone();
    }
}
