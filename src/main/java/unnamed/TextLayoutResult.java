/*
 * Immutable result of laying out text: the input, the measured MultiParagraph and a packed size.
 * Its width and height are compared with the paragraph to detect overflow. Baselines and
 * placeholder rects are taken from the paragraph at construction, while line and position queries
 * are forwarded to it on each call. Static helpers taking a mask fill in defaults for copy and
 * getLineEnd, and copy keeps the same paragraph with new input or size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class TextLayoutResult {
    public final TextLayoutInput layoutInput;
    public final MultiParagraph multiParagraph;
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;
    public final List placeholderRects;

    public TextLayoutInput getLayoutInput() {
        return layoutInput;
    }

    public MultiParagraph getMultiParagraph() {
        return multiParagraph;
    }

    public long getSize() {
        return size;
    }

    public float getFirstBaseline() {
        return firstBaseline;
    }

    public float getLastBaseline() {
        return lastBaseline;
    }

    public List getPlaceholderRects() {
        return placeholderRects;
    }

    /**
     * Example: size (100L << 32) | 50 gives width 100; a paragraph 120.5 wide makes 100 < 120.5,
     * so the width overflowed.
     */
    public boolean didOverflowWidth() {
        // The upper 32 bits of size hold the width.
        return ((int) (this.size >> 32) < this.multiParagraph.getWidth());
    }

    /**
     * Also true whenever the paragraph exceeded its maximum line count, even if the measured
     * height fits. With height 50 and paragraph height 48, that flag alone decides.
     */
    public boolean didOverflowHeight() {
        // The lower 32 bits of size hold the height.
        return this.multiParagraph.getDidExceedMaxLines() || ((int) (this.size & 0xffffffffL) < this.multiParagraph.getHeight());
    }

    /**
     * Width is checked first; height is evaluated only when the width fits.
     */
    public boolean didOverflow() {
        return this.didOverflowWidth() || this.didOverflowHeight();
    }

    public int getLineCount() {
        return multiParagraph.getLineCount();
    }

    public int getLineForVerticalPosition(float vertical) {
        return multiParagraph.getLineForVerticalPosition(vertical);
    }

    public float getHorizontalPosition(int offset) {
        return multiParagraph.getHorizontalPosition(offset);
    }

    public int getLineForOffset(int offset) {
        return multiParagraph.getLineForOffset(offset);
    }

    public Rect2 getBoundingBox(int offset) {
        return multiParagraph.getBoundingBox(offset);
    }

    public int getLineStart(int lineIndex) {
        return multiParagraph.getLineStart(lineIndex);
    }

    public int getLineEnd(int lineIndex, boolean visibleEnd) {
        return multiParagraph.getLineEnd(lineIndex, visibleEnd);
    }

    // Applies the default visibleEnd when bit 2 of mask is set.
    public static int getLineEnd(TextLayoutResult result, int lineIndex, boolean visibleEnd, int mask, Object marker) {
        // For example, mask 2 with visibleEnd true still passes false; marker is never read.
        return result.getLineEnd(lineIndex, (mask & 2) != 0 ? false : visibleEnd);
    }

    public TextLayoutResult(TextLayoutInput layoutInput, MultiParagraph multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
        // Baselines are copied as floats here, while placeholderRects keeps the list reference the
        // paragraph returns.
        this.firstBaseline = this.multiParagraph.getFirstBaseline();
        this.lastBaseline = this.multiParagraph.getLastBaseline();
        this.placeholderRects = this.multiParagraph.getPlaceholderRects();
    }

    public TextLayoutResult(TextLayoutInput layoutInput, MultiParagraph multiParagraph, long size, DefaultConstructorMarker constructorMarker) {
        // The marker is ignored; this forwards to the main constructor.
        this(layoutInput, multiParagraph, size);
    }

    public FloatRect getPathForLine(int lineIndex) {
        return this.multiParagraph.getPathForLine(lineIndex);
    }

    public TextLayoutResult copy(TextLayoutInput layoutInput, long size) {
        // The new result shares this paragraph, so its baselines and placeholder rects are read
        // again from the same paragraph.
        return new TextLayoutResult(layoutInput, this.multiParagraph, size, null);

    }

    // Bits of mask keep the current layoutInput (1) and size (2).
    public static TextLayoutResult copy(TextLayoutResult result, TextLayoutInput layoutInput, long size, int mask, Object marker) {
        // Example: mask 3 returns a copy with both the current input and the current size,
        // ignoring both arguments.
        return result.copy((mask & 1) != 0 ? result.layoutInput : layoutInput, (mask & 2) != 0 ? result.size : size);
    }

    @Override
    public String toString() {
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + TextUnit3.asString(this.size) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ')';
    }

    @Override
    public int hashCode() {
        // Mixes the same six fields that equals compares, with size hashed as a packed value and
        // the baselines by their float bits.
        int result = (this.layoutInput.hashCode() * 31 + this.multiParagraph.hashCode()) * 31 + TextUnit3.hash(this.size);
        result = result * 31 + Float.floatToIntBits(this.firstBaseline);
        result = result * 31 + Float.floatToIntBits(this.lastBaseline);
        return ((result * 31 + this.placeholderRects.hashCode()));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof TextLayoutResult)) return false;
        else {
            // Fields are checked in declaration order and the first mismatch returns false;
            // baselines use plain float inequality.
            if (!Intrinsics.areEqual(this.layoutInput, ((TextLayoutResult)other).layoutInput)) return false;
            else if (!Intrinsics.areEqual(this.multiParagraph, ((TextLayoutResult)other).multiParagraph)) return false;
            else if (!TextUnit3.isEqual(this.size, ((TextLayoutResult)other).size)) return false;
            else if (this.firstBaseline != ((TextLayoutResult)other).firstBaseline) return false;
            else if (this.lastBaseline != ((TextLayoutResult)other).lastBaseline) return false;
            else return (Intrinsics.areEqual(this.placeholderRects, ((TextLayoutResult)other).placeholderRects));
        }
    }
}
