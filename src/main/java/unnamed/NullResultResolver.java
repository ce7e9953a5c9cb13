/*
 * Resolver that answers every request with null, shared through INSTANCE.
 */
package unnamed;

public final class NullResultResolver extends ResultResolver {
    public static final NullResultResolver INSTANCE = new NullResultResolver();

    @Override
    public final Object resolve(ResolveRequest resolveRequest) {
        return null;
    }

    public NullResultResolver() {
        super();
    }
}
