/*
 * Keeps the state for one cache key with two value slots. Each slot has a committed file named
 * key.N and a temporary file named key.N.tmp, both resolved through the cache directory when the
 * entry is built. newSnapshot gives a read view only when the entry is readable, has no active
 * editor and is not a zombie. If any committed file has gone from the file system, it evicts the
 * entry and returns null instead.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskLruEntry {
    public final DiskLruCache cache;
    public final String key;

    /**
     * Holds one length per slot; index i matches cleanFiles and dirtyFiles at i.
     */
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public boolean readable;
    public boolean zombie;

    public int sequenceNumber;
    public DiskLruEditor currentEditor;

    public DiskLruEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);

        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // truncateTo is the length of "key.", so each pass resets the builder to that prefix. For
        // key "a" the files are "a.0", "a.0.tmp", "a.1" and "a.1.tmp".
        int truncateTo = fileBuilder.length();

        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            cleanFiles.add(cache.directory.file(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            dirtyFiles.add(cache.directory.file(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    public final DiskLruSnapshot newSnapshot() {
        DiskLruCache cache = this.cache;
        if (!readable || currentEditor != null || zombie) {
            return null;
        }
        ArrayList cleanFiles = this.cleanFiles;
        int size = cleanFiles.size();
        for (int i = 0; i < size; i++) {
            CacheFile file = (CacheFile) cleanFiles.get(i);
            if (!cache.fileSystem.exists(file)) {
                // A clean file is missing: drop the entry instead of returning a broken snapshot.
                try {
                    cache.evict(this);
                } catch (IOException e) {
                }
                return null;
            }
        }
        // Incremented only when a snapshot is actually handed out.
        sequenceNumber++;
        return new DiskLruSnapshot(cache, this);
    }
}
