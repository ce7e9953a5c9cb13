/*
 * Adapts a ValueHolder2 to ValueProvider2 by returning the holder's value field, which is read at
 * each provide call.
 */
package unnamed;

public final class ValueProvider implements ValueProvider2 {
    public final ValueHolder2 provider;

    public ValueProvider(ValueHolder2 valueHolder) {
        this.provider = valueHolder;
    }

    @Override
    public final Object provide() {
        return this.provider.value;
    }
}
