package unnamed;

/**
 * Immutable placement of one paragraph within multi-paragraph text: its character range, line
 * range and vertical extent. The helpers convert between the paragraph's local coordinates and
 * those of the whole text, shifting rectangles by top and text offsets by startIndex.
 */
public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(final Paragraph paragraph, final int startIndex, final int endIndex, final int startLineIndex, final int endLineIndex, final float top, final float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // Translates by the packed offset (0, top)
    public final Rect withTopOffset(final Rect rect) {
        // The offset is packed with x in the high 32 bits and y in the low 32 bits, as raw float
        // bits. The mask stops a negative y from sign-extending over x. For example, top 100.0
        // moves a rectangle at y 0 to y 100.
        return rect.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
    }

    /**
     * Adds startIndex to both ends of a packed local range, with the start in the high 32 bits and
     * the end in the low 32 bits. For example, startIndex 10 and local range (2, 5) give (12, 15).
     * When isStartOffset is true, an unspecified range is returned unshifted.
     */
    public final long convertOffset(final long range, final boolean isStartOffset) {
        if (isStartOffset) {
            final long unspecified = TextRangeDefaults.UNSPECIFIED;
            if (TextRangeDefaults.rangesEqual(range, unspecified)) {
                return unspecified;
            }
        }
        final int startIndex = this.startIndex;
        return TextRanges.of((int) (range >> 32) + startIndex, (int) (range & 0xffffffffL) + startIndex);
    }

    // Translates by the packed offset (0, -top)
    public final Rect withBottomOffset(final Rect rect) {
        // Negating top gives the inverse of withTopOffset, so applying both returns a rectangle to
        // where it started.
        final float offsetY = -this.top;
        return rect.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL);
    }

    public final int toLocalLineIndex(final int lineIndex) {
        // Subtracts startLineIndex. For example, with startLineIndex 10, an input of 15 gives 5.
        return lineIndex - this.startLineIndex;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ParagraphInfo) {
                final ParagraphInfo paragraphInfo = (ParagraphInfo) other;
                // The paragraph is compared by reference. The floats use Float.compare, so NaN
                // equals NaN and 0.0 differs from -0.0.
                if (this.paragraph != paragraphInfo.paragraph || this.startIndex != paragraphInfo.startIndex || this.endIndex != paragraphInfo.endIndex || this.startLineIndex != paragraphInfo.startLineIndex || this.endLineIndex != paragraphInfo.endLineIndex || Float.compare(this.top, paragraphInfo.top) != 0 || Float.compare(this.bottom, paragraphInfo.bottom) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order equals checks them. Float.hashCode
        // keeps top and bottom consistent with the Float.compare tests.
        return (((((this.paragraph.hashCode() * 31 + this.startIndex) * 31 + this.endIndex) * 31 + this.startLineIndex) * 31 + this.endLineIndex) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return "ParagraphInfo(paragraph=" + this.paragraph + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", startLineIndex=" + this.startLineIndex + ", endLineIndex=" + this.endLineIndex + ", top=" + this.top + ", bottom=" + this.bottom + ')';
    }
}
