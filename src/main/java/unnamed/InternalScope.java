/*
 * Provides a shared ScopeBase instance, INTERNAL, built from "internal" and false.
 */
package unnamed;

public final class InternalScope extends ScopeBase {
    public static final InternalScope INTERNAL = new InternalScope("internal", false);

    public InternalScope(String s, boolean z) {
        super(s, z);
    }
}
