/*
 * Immutable value holding two long bounds, start and end; equality, hashing and text form all use
 * both fields.
 */
package unnamed;

public final class GradientPreset {
    public final long start;
    public final long end;

    public GradientPreset(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GradientPreset)) return false;
        GradientPreset that = (GradientPreset) other;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.start);
        result = result * 31 + Long.hashCode(this.end);
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as GradientPreset(start=1, end=2).
        StringBuilder sb = new StringBuilder("GradientPreset(start=").append(this.start).append(", end=");
        return sb.append(this.end).append(")").toString();
    }
}
