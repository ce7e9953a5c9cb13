/*
 * Keeps a process-wide map from parameters class to key creator. The first registration wins; a
 * different creator for the same class is logged and not stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry instance = new KeyCreatorRegistry();

    public final ConcurrentHashMap creators = new ConcurrentHashMap();

    public final void registerKeyCreator(KeyCreator keyCreator, Class key) {
        KeyCreator previous = (KeyCreator)
                creators.putIfAbsent(key, keyCreator);
        if (previous != null && !previous.equals(keyCreator)) {
            Logs.error("Different key creator for parameters class already inserted");
        }
    }
}
