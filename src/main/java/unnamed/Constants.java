/*
 * Holds a zero constant; loading this class also calls ensureLoaded on the default Logger2.
 */
package unnamed;

public abstract class Constants {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        Logger2.DEFAULT.ensureLoaded();
    }
}
