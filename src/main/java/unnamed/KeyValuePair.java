/*
 * Immutable key and value holder implementing KeyValueEntry; either part may be null.
 */
package unnamed;

public final class KeyValuePair implements KeyValueEntry {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any KeyValueEntry with an equal key and value matches, not just another KeyValuePair, so
        // mixed entry types can compare equal.
        if (obj instanceof KeyValueEntry) {
            KeyValueEntry entry = (KeyValueEntry) obj;
            if (Equality.areEqual(key, entry.getKey()) && Equality.areEqual(value, entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = key;
        // Null parts count as 0, so a pair of two nulls hashes to 0; otherwise the result is 31
        // times the key hash plus the value hash.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = value;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }
}
