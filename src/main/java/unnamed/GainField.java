/*
 * Value object for a packed integer carrying a name, an originator and a signed gain, with
 * value-based equality.
 */
package unnamed;

public final class GainField {
    public final int name;
    public final int originator;
    public final float gain;

    public GainField(float gain, int name, int originator) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    // Bits 13+ hold the name, bits 10-12 the originator, bit 9 the sign and bits 0-8 the gain in tenths.
    public static GainField decode(int value) {
        // Arithmetic shift, so a negative packed value yields a negative name; only a zero name
        // yields null.
        int name = value >> 13;
        if (name == 0) {
            return null;
        }
        int sign = (value & 0x200) != 0 ? -1 : 1;
        // Example: (3 << 13) | (2 << 10) | 0x200 | 25 gives name 3, originator 2 and gain 25 * -1
        // / 10 = -2.5, so the gain spans -51.1 to 51.1.
        return new GainField((value & 0x1ff) * sign / 10.0F, name, value >> 10 & 7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GainField)) {
            return false;
        }
        GainField other = (GainField) obj;
        return this.name == other.name && this.originator == other.originator && Float.compare(this.gain, other.gain) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields equals compares, keeping equal instances hash-equal.
        return Float.hashCode(this.gain) + (((this.name * 31) + this.originator) * 31);
    }

    @Override
    public final String toString() {
        return "GainField{name=" + this.name + ", originator=" + this.originator + ", gain=" + this.gain + "}";
    }
}
