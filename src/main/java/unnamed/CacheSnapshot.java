/*
 * Groups a key with its values map, a CacheSource and CacheOptions. Each field is assigned once in
 * the constructor, holds the reference it was given, and is read directly.
 */
package unnamed;

import java.util.Map;

public final class CacheSnapshot {
    public final String key;
    public final Map values;
    public final CacheSource source;
    public final CacheOptions options;

    public CacheSnapshot(String key, Map values, CacheSource cacheSource, CacheOptions cacheOptions) {
        this.key = key;
        this.values = values;
        this.source = cacheSource;
        this.options = cacheOptions;
    }
}
