/*
 * Holds two static shared instances, created once when the class is first initialised.
 */
package unnamed;

public abstract class SharedPools {
    public static final CompositionLocal sharedCache = new CompositionLocal(1, new SharedStore(16));
    public static final SharedWriter sharedWriter = new SharedWriter(7);
}
