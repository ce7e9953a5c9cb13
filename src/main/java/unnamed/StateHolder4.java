/*
 * Provides values by delegating get and peek to whatever source.current() returns at each call. It
 * also holds a mutable config, a state starting at ImageScope(0L) and a new StateCache, which
 * these methods do not read.
 */
package unnamed;

public final class StateHolder4 implements ValueProvider {

    public final ProgressHandle source;
    public ProviderConfig config;
    public final StateHolder state;
    public final StateCache cache;

    public StateHolder4(final ProgressHandle source, final ProviderConfig config) {
        this.source = source;
        this.config = config;
        state = BackgroundModifier.stateOf(new ImageScope(0L));
        final long[] empty = LongArrays.empty;
        cache = new StateCache();
    }

    @Override
    public final Object get() {
        return source.current().get();
    }

    @Override
    public final Object peek() {
        return source.current().peek();
    }
}
