/*
 * Places one paragraph inside multi-paragraph text: its character range, its line range and its
 * vertical span. Its methods move rects and ranges between paragraph-local and whole-text
 * coordinates by the paragraph's top and startIndex.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final FloatRect offsetTop(FloatRect rect) {
        // Packs the offset (0, top) as two float bit patterns, x in the high 32 bits and y in the
        // low, so the rect moves down by top.
        return rect.translate(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(this.top) & 0xffffffffL));
    }

    /**
     * Shifts both ints of a packed range by startIndex, e.g. (2, 5) with startIndex 10 gives (12,
     * 15). With keepZero, a range equal to TimeUtils.ZERO is returned unshifted.
     */
    public final long convertOffset(long offset, boolean keepZero) {
        if (keepZero) {
            long zero = TimeUtils.ZERO;
            if (TimeUtils.isSame(offset, zero)) {
                return zero;
            }
        }
        int flags = TimeUtils.DEFAULT_FLAGS;
        int start = this.startIndex;
        return RangeUtils.pack(((int) (offset >> 32)) + start, ((int) (offset & 0xffffffffL)) + start);
    }

    public final FloatRect offsetBottom(FloatRect rect) {
        // The same packing with -top, which moves a whole-text rect back into paragraph space.
        return rect.translate(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(-this.top) & 0xffffffffL));
    }

    /**
     * Clamps into [startIndex, endIndex] and then subtracts startIndex; with 10 and 20, an input
     * of 25 gives 10 and an input of 3 gives 0.
     */
    public final int mapLineIndex(int lineIndex) {
        int end = this.endIndex;
        int start = this.startIndex;
        return IndexUtils.coerceIn(lineIndex, start, end) - start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo info = (ParagraphInfo) other;
        // The paragraph is compared by identity, and the floats by Float.compare, so NaN tops or
        // bottoms still match.
        return this.paragraph == info.paragraph && this.startIndex == info.startIndex && this.endIndex == info.endIndex && this.startLineIndex == info.startLineIndex && this.endLineIndex == info.endLineIndex && Float.compare(this.top, info.top) == 0 && Float.compare(this.bottom, info.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the paragraph hash and the four ints with factor 31, then mixes in top and adds
        // bottom's bits.
        return Float.floatToIntBits(this.bottom) + HashUtils.hashFloat(this.top, ((((((((this.paragraph.hashCode() * 31) + this.startIndex) * 31) + this.endIndex) * 31) + this.startLineIndex) * 31) + this.endLineIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ParagraphInfo(paragraph=" + this.paragraph + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", startLineIndex=" + this.startLineIndex + ", endLineIndex=" + this.endLineIndex + ", top=" + this.top + ", bottom=" + this.bottom + ')';
    }
}
