/*
 * Wraps one long that packs two float coordinates, with equality and hashing on the raw packed
 * bits.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long j) {
        this.packedValue = j;
    }

    /**
     * The high 32 bits are read as the first float and the low 32 bits as the second; for example,
     * 0x3F80000040000000 prints as 1.0 and 2.0 through DpFormatter. One sentinel value prints as
     * DpOffset.Unspecified instead.
     */
    public static String formatDpOffset(long j) {
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        return Formatter.joinParts("(", DpFormatter.format(Float.intBitsToFloat((int) (j >> 32))), ", ", DpFormatter.format(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override // java.lang.Object
    public final String toString() {
        return formatDpOffset(this.packedValue);
    }
}
