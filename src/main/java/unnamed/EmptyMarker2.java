/*
 * Singleton marker whose equality accepts any instance of exactly this class and whose hash is
 * always zero, so every instance compares equal.
 */
package unnamed;

public final class EmptyMarker2 {
    public static final EmptyMarker2 EMPTY = new EmptyMarker2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EmptyMarker2.class != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
