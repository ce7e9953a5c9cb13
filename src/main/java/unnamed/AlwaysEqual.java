/*
 * Stateless type whose instances all equal one another and share hash code 1.
 */
package unnamed;

public final class AlwaysEqual {
    @Override
    public final boolean equals(final Object other) {
        return other instanceof AlwaysEqual;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
