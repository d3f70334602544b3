/*
 * Describes where one paragraph sits inside a larger laid-out text: its character range, its line
 * range and its vertical span. The to* methods convert between whole-text and paragraph-local
 * coordinates by adding or subtracting startIndex, startLineIndex or top. Each toLocal method
 * undoes its toText counterpart for values inside the paragraph. equals and hashCode cover every
 * field, including the mutable ones.
 */
package unnamed;

public final class ParagraphInfo {
    public final int endIndex;
    /**
     * The line indices and vertical bounds can be reassigned, while the character range is fixed.
     * Changing them after the object is used as a hash key changes its hash.
     */
    public int endLineIndex;
    public float bottom;
    public final ck5 paragraph;
    public final int startIndex;
    public int startLineIndex;
    public float top;

    public ParagraphInfo(ck5 p, int startIdx, int endIdx, int startLineIdx, int endLineIdx, float top, float bottom) {
        this.paragraph = p;
        this.startIndex = startIdx;
        this.endIndex = endIdx;
        this.startLineIndex = startLineIdx;
        this.endLineIndex = endLineIdx;
        this.top = top;
        this.bottom = bottom;
    }

    // Packs x = 0 and y = top into one long offset and hands it to the rectangle.
    public final sd6 applyTopOffset(sd6 rectangle) {
        float top = this.top;
        // The mask keeps a negative top's sign-extended bits from overwriting the upper 32 bits,
        // which hold x.
        return rectangle.n(jb5.e((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL));
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final int getEndLineIndex() {
        return this.endLineIndex;
    }

    public final int getLength() {
        // For example, startIndex 10 and endIndex 25 give 15, counting endIndex as exclusive.
        return this.endIndex - this.startIndex;
    }

    public final ck5 getParagraph() {
        return this.paragraph;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getStartLineIndex() {
        return this.startLineIndex;
    }

    public final float getTop() {
        return this.top;
    }

    public final int toLocalIndex(int index) {
        return yb6.l(index, this.startIndex, this.endIndex) - this.startIndex;
    }

    public final int toLocalLine(int index) {
        return index - this.startLineIndex;
    }

    public final float toLocalY(float f) {
        // For example, with top 100, text y 140 becomes local y 40.
        return f - this.top;
    }

    public final int toTextIndex(int index) {
        // For example, startIndex 10 turns local index 3 into text index 13, with no bound on the
        // result.
        return index + this.startIndex;
    }

    public final int toTextLine(int index) {
        return index + this.startLineIndex;
    }

    public final float toTextY(float f) {
        // This undoes toLocalY: with top 100, local y 40 goes back to 140.
        return f + this.top;
    }

    @Override
    public String toString() {
        return "ParagraphInfo(paragraph=" + this.paragraph + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", startLineIndex=" + this.startLineIndex + ", endLineIndex=" + this.endLineIndex + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo other)) {
            return false;
        }
        if (!zp3.a(this.paragraph, other.paragraph)) {
            return false;
        }
        if (this.startIndex != other.startIndex) {
            return false;
        }
        if (this.endIndex != other.endIndex) {
            return false;
        }
        if (this.startLineIndex != other.startLineIndex) {
            return false;
        }
        if (this.endLineIndex != other.endLineIndex) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This matches
        // the floatToIntBits values used in hashCode.
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        return Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = this.paragraph.hashCode();
        // Combines the fields that equals compares, each step multiplying by 31, so equal objects
        // hash alike; int overflow just wraps.
        return (((((((((((((result * 31) + this.startIndex) * 31) + this.endIndex) * 31) + this.startLineIndex) * 31) + this.endLineIndex) * 31) + Float.floatToIntBits(this.top)) * 31) + Float.floatToIntBits(this.bottom)));
    }
}
