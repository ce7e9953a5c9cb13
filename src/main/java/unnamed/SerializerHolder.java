/*
 * Returns the shared CompanionSerializer.INSTANCE on every call and keeps no state.
 */
package unnamed;

public final class SerializerHolder {
    public final TypeSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
