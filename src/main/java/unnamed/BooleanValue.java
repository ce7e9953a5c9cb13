/*
 * Immutable wrapper around one boolean that exposes it boxed through getValue and compares by that
 * value alone, so two instances holding the same flag are equal and share a hash code.
 */
package unnamed;

public final class BooleanValue extends ValueWrapper {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BooleanValue) {
            return this.value == ((BooleanValue) other).value;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }
}
