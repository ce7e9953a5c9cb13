/*
 * Holds a process-wide singleton whose static setup resolves the settings type, builds the shared
 * cache and keeps the default compose keys.
 */
package unnamed;

public final class AppCache {
    public static final AppCache INSTANCE = new AppCache();
    public static final Cache cache;
    public static final ComposeKeys defaultConfig;

    static {
        RotationValueHelper settingsClass = ClassNameResolver.DEFAULT.resolve(SettingsType.class);
        settingsClass.qualifiedName();
        // The cache is backed by an LruStore created with size 20.
        LruStore lruStore = new LruStore(20);
        cache = new Cache(lruStore);
        defaultConfig = ComposeKeys.DEFAULT;
    }

}
