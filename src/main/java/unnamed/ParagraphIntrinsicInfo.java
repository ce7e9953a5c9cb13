/*
 * Value object tying paragraph intrinsics to a start and end index, with equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsicsData intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsicsData paragraphIntrinsics, int startIndex, int endIndex) {
        this.intrinsics = paragraphIntrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParagraphIntrinsicInfo) {
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
                // Intrinsics are compared by reference, not with equals, so two equal but distinct
                // intrinsics objects make the infos unequal.
                if (this.intrinsics != paragraphIntrinsicInfo.intrinsics || this.startIndex != paragraphIntrinsicInfo.startIndex || this.endIndex != paragraphIntrinsicInfo.endIndex) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // intrinsics must be non-null, since its hashCode is called; HashCodes.combine takes the
        // start index and the intrinsics hash times 31, and the end index's hash is added to the
        // result.
        return Integer.hashCode(this.endIndex) + HashCodes.combine(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        // The builder holds the text up to "endIndex=", and ToStringUtils.finish receives the end
        // index and the closing ")".
        return ToStringUtils.finish(this.endIndex, ")", sb);
    }
}
