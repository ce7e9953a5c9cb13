/*
 * A KeyHolder whose equality and hash depend only on the wrapped KeyValue.
 */
package unnamed;

public final class KeyWrapper implements KeyHolder {
    public final KeyValue key;

    public KeyWrapper(KeyValue keyValue) {
        this.key = keyValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof KeyWrapper) && this.key.equals(((KeyWrapper) obj).key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The key's hash times 31, so equal keys always hash alike.
        return this.key.hashCode() * 31;
    }
}
