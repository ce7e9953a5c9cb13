/*
 * Exposes two shared StaticLocal instances, each seeded with its own default singleton.
 */
package unnamed;

public abstract class Factories {
    public static final StaticLocal primary = new StaticLocal(PrimaryDefault.INSTANCE);
    public static final StaticLocal secondary = new StaticLocal(SecondaryDefault.INSTANCE);
}
