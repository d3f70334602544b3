/*
 * Computes cursor x positions in an Android Layout whose text may mix text directions. The
 * constructor splits the text into newline-separated paragraphs and records each paragraph's end
 * offset in lineEnds. getBidi builds a java.text.Bidi for a paragraph on first use and caches it.
 * getCursorX uses the Layout's own primary or secondary horizontal, except at line starts and ends
 * inside the text. There it builds the line's runs from the cached Bidi, reorders them visually,
 * and picks either a line edge or the edge of the neighbouring run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

public final class BidiLineLayout {
    public final Layout layout;

    /**
     * Exclusive end of each paragraph: one past its '\n', or the text length for the last
     * paragraph. For example, "ab\ncd" gives [3, 5], and a trailing newline adds no empty
     * paragraph.
     */
    public final List lineEnds;

    /**
     * Indexed by paragraph. Null means the paragraph runs in one direction; bidiComputed tells
     * that apart from an entry not yet computed.
     */
    public final List bidiCache;

    public final boolean[] bidiComputed;

    /**
     * Scratch array reused across getBidi calls to avoid allocating per paragraph.
     */
    public char[] charBuffer;

    public final int lineCount;

    public BidiLineLayout(Layout layout) {
        List lineEndsIndexes;

        this.layout = layout;
        lineEndsIndexes = new ArrayList();
        int index = 0;
        do {
            index = StringUtils2.indexOf(layout.getText(), '\n', index, false, 4, null);
            if (index < 0) {
                index = layout.getText().length();
            } else {
                index++;
            }
            lineEndsIndexes.add(Integer.valueOf(index));
        } while (index < layout.getText().length());
        this.lineEnds = lineEndsIndexes;

        int size = this.lineEnds.size();
        ArrayList elements = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            elements.add(null);
        }
        this.bidiCache = elements;

        this.bidiComputed = new boolean[this.lineEnds.size()];

        this.lineCount = this.lineEnds.size();
    }

    /**
     * line is a paragraph index into lineEnds, not a Layout line.
     */
    public final Bidi getBidi(int line) {
        if (this.bidiComputed[line]) {
            return (Bidi) this.bidiCache.get(line);
        }

        int startInParagraph = (line == 0) ? 0 : ((Number) lineEnds.get(line - 1)).intValue();
        int endInParagraph = ((Number) lineEnds.get(line)).intValue();

        int count = endInParagraph - startInParagraph;
        char[] tmpCharBuffer = this.charBuffer;

        char[] targetBuffer = (tmpCharBuffer != null && tmpCharBuffer.length >= count)
                ? tmpCharBuffer
                : new char[count];

        TextUtils.getChars(this.layout.getText(), startInParagraph, endInParagraph, targetBuffer, 0);

        // The base direction flag is 1 (right-to-left) for RTL paragraphs and 0 (left-to-right)
        // otherwise. Text needing no bidi handling yields null.
        Bidi computedBidi = (!Bidi.requiresBidi(targetBuffer, 0, count)) ? null :
                new Bidi(targetBuffer, 0, null, 0, count, isRtlLine(line) ? 1 : 0);

        // A single run means one direction throughout, so it is cached as null just like
        // unidirectional text.
        if (computedBidi != null && computedBidi.getRunCount() == 1) {
            computedBidi = null;
        }

        this.bidiCache.set(line, computedBidi);
        this.bidiComputed[line] = true;

        // When a Bidi is kept, charBuffer is cleared if it was the array just used and left
        // unchanged otherwise. When no Bidi is kept, the array just used becomes the reusable one.
        if (computedBidi != null) {
            tmpCharBuffer = this.charBuffer;
            targetBuffer = (targetBuffer == tmpCharBuffer) ? null : tmpCharBuffer;
        }
        this.charBuffer = targetBuffer;

        return computedBidi;
    }

    public final float getHorizontalOffset(int offset, boolean primary) {
        int line = this.layout.getLineForOffset(offset);
        // The offset is bounded by the end of its line before the lookup.
        int boundedOffset = MathHelper.coerceAtMost(offset, this.layout.getLineEnd(line));
        return primary ? this.layout.getPrimaryHorizontal(boundedOffset) : this.layout.getSecondaryHorizontal(boundedOffset);
    }

    public final float getCursorX(int offset, boolean isgetInvolveBidi, boolean algLineOfOffset) {
        // Without algLineOfOffset, and for offsets strictly inside a line or at the text's very
        // start or end, the Layout's own lookup is returned.
        if (!algLineOfOffset) {
            return getHorizontalOffset(offset, isgetInvolveBidi);
        }

        int line = LayoutUtils.lineOfOffset(this.layout, offset, algLineOfOffset);

        int lineStart = this.layout.getLineStart(line);
        int lineEnd = this.layout.getLineEnd(line);

        boolean invert;

        BidiRun run;
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, isgetInvolveBidi);
        } else if (offset == 0 || offset == this.layout.getText().length()) {
            return getHorizontalOffset(offset, isgetInvolveBidi);
        } else {
            boolean isStart;

            int lineIndex = findLineIndex(offset, algLineOfOffset);
            boolean isLineRtl = isRtlLine(lineIndex);
            // Trailing whitespace is excluded, so runs cover only the visible part of the line.
            int visibleEnd = trimTrailingWhitespace(lineEnd, lineStart);

            int lineStartInParagraph = getLineStartOffset(lineIndex);
            // Offsets are made paragraph-relative because the paragraph Bidi was built on that
            // slice.
            int relativeLineStart = lineStart - lineStartInParagraph;
            int relativeLineEnd = visibleEnd - lineStartInParagraph;

            Bidi bidiParagraph = getBidi(lineIndex);
            Bidi bidiLine = (bidiParagraph != null) ?
                    bidiParagraph.createLineBidi(relativeLineStart, relativeLineEnd) : null;
            if (bidiLine == null || bidiLine.getRunCount() == 1) {
                isStart = this.layout.isRtlCharAt(lineStart);
                // In an LTR line with primary true, invert is true. A line start then returns
                // getLineLeft and a line end returns getLineRight; an RTL line gives the mirror
                // image.
                invert = (isgetInvolveBidi || isLineRtl == isStart) ? !isLineRtl : isLineRtl;

                boolean resolvedX = (offset == lineStart) ? invert : !invert;
                return resolvedX ?
                        this.layout.getLineLeft(line) :
                        this.layout.getLineRight(line);
            }

            int runCount = bidiLine.getRunCount();
            BidiRun[] bidiRuns = new BidiRun[runCount];

            for (int i = 0; i < runCount; i++) {
                // Run bounds are line-relative, so lineStart is added to make them absolute; an
                // odd level marks an RTL run.
                bidiRuns[i] = new BidiRun(
                        bidiLine.getRunStart(i) + lineStart,
                        bidiLine.getRunLimit(i) + lineStart,
                        bidiLine.getRunLevel(i) % 2 == 1
                );
            }

            byte[] levels = new byte[bidiLine.getRunCount()];
            for (int i = 0; i < levels.length; i++) {
                levels[i] = (byte) bidiLine.getRunLevel(i);
            }

            // Reorders the runs into visual left-to-right order, so runIndex below is a visual
            // position.
            Bidi.reorderVisually(levels, 0, bidiRuns, 0, runCount);

            int runIndex = -1;
            // At a line start, the run beginning at offset is found. Its visual neighbour's start
            // gives x: the left neighbour when shouldReverse is set, the right one otherwise. The
            // line's left or right edge is used when no such neighbour exists.
            if (offset == lineStart) {
                for (int i = 0; i < runCount; i++) {
                    if (bidiRuns[i].getStart() == offset) {
                        runIndex = i;
                        break;
                    }
                }

                run = bidiRuns[runIndex];
                invert = isgetInvolveBidi || run.isRtl() == isLineRtl;
                boolean shouldReverse = invert ? !isLineRtl : isLineRtl;

                if (runIndex == 0 && shouldReverse) {
                    return this.layout.getLineLeft(line);
                }
                if (runIndex == ArraysKt.getLastIndex(bidiRuns) && !shouldReverse) {
                    return this.layout.getLineRight(line);
                }

                int adjacentRunIndex = shouldReverse ? (runIndex - 1) : (runIndex + 1);
                return this.layout.getPrimaryHorizontal(bidiRuns[adjacentRunIndex].getStart());
            } else {
                // Offsets in trailing whitespace are moved back to the visible end so they can
                // match a run end.
                int boundOffset = (offset > visibleEnd) ? trimTrailingWhitespace(offset, lineStart) : offset;

                for (int i = 0; i < runCount; i++) {
                    if (bidiRuns[i].getEnd() == boundOffset) {
                        runIndex = i;
                        break;
                    }
                }

                run = bidiRuns[runIndex];
                // Unlike the line-start branch, invert here is set only for secondary lookups
                // where the run's direction differs from the paragraph's.
                invert = !isgetInvolveBidi && run.isRtl() != isLineRtl;
                boolean shouldReverse = invert ? !isLineRtl : isLineRtl;

                if (runIndex == 0 && shouldReverse) {
                    return this.layout.getLineLeft(line);
                }
                if (runIndex == ArraysKt.getLastIndex(bidiRuns) && !shouldReverse) {
                    return this.layout.getLineRight(line);
                }

                int adjacentRunIndex = shouldReverse ? (runIndex - 1) : (runIndex + 1);
                return this.layout.getPrimaryHorizontal(bidiRuns[adjacentRunIndex].getEnd());
            }
        }
    }

    public final int getLineVisibleEnd(int line) {
        int lineEnd = this.layout.getLineEnd(line);
        return trimTrailingWhitespace(lineEnd, this.layout.getLineStart(line));
    }

    public final int findLineIndex(int offset, boolean algLineOfOffset) {
        // A negative result is decoded as -(insertionPoint+1). An exact hit moves one paragraph
        // further, because a paragraph end is where the next paragraph starts. With lineEnds [3,
        // 5], offset 2 gives 0, 3 gives 1, and 4 gives 1. With algLineOfOffset set, offset 3
        // becomes 0, so the boundary belongs to the preceding paragraph.
        int index = EmptyLists.binarySearch(this.lineEnds, offset, 0, 0, 6, null);

        if (index < 0) {
            index = -(index + 1);
        } else {
            index++;
        }

        if (algLineOfOffset && index > 0) {
            List tmpLineEnds = this.lineEnds;
            int tmpIndex = index - 1;
            if (offset == ((Number) tmpLineEnds.get(tmpIndex)).intValue()) {
                index = tmpIndex;
            }
        }

        return index;
    }

    public final int getLineStartOffset(int line) {
        if (line == 0) {
            return 0;
        }
        return ((Number) this.lineEnds.get(line - 1)).intValue();
    }

    public final boolean isWhitespace(char c) {
        int codePoint = c;
        // Treats as whitespace: space, newline, 0x1680, 0x2000 through 0x200A except 0x2007,
        // 0x205F and 0x3000. Tab is not included.
        return codePoint == 32 ||
                codePoint == 10 ||
                codePoint == 5760 ||
                (Intrinsics.compare(c, 8192) >= 0 && Intrinsics.compare(c, 8202) <= 0 && c != 8199) ||
                c == 8287 ||
                c == 12288;
    }

    public final boolean isRtlLine(int line) {
        int startOfParagraph = getLineStartOffset(line);
        int paragraphLine = this.layout.getLineForOffset(startOfParagraph);
        // -1 is Layout.DIR_RIGHT_TO_LEFT; the paragraph's direction is taken from the Layout line
        // holding its first character.
        return this.layout.getParagraphDirection(paragraphLine) == -1;
    }

    public final int trimTrailingWhitespace(int end, int start) {
        int adjustedEnd = end;
        // Never goes below start; for "ab  " with start 0 and end 4 the result is 2.
        while (adjustedEnd > start && isWhitespace(this.layout.getText().charAt(adjustedEnd - 1))) {
            adjustedEnd--;
        }
        return adjustedEnd;
    }

    /**
     * Value type for one directional run, with absolute start and end offsets; equality and hash
     * cover all three fields.
     */
    public static final class BidiRun {
        public final int start;
        public final int end;
        public final boolean rtl;

        public BidiRun(int start, int end, boolean rtl) {
            this.start = start;
            this.end = end;
            this.rtl = rtl;
        }

        public final int getEnd() {
            return this.end;
        }

        public final int getStart() {
            return this.start;
        }

        public final boolean isRtl() {
            return this.rtl;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BidiRun)) {
                return false;
            }
            BidiRun bidiRun = (BidiRun) obj;

            if (this.start != bidiRun.start) {
                return false;
            }
            if (this.end != bidiRun.end) {
                return false;
            }
            return this.rtl == bidiRun.rtl;
        }

        @Override
        public int hashCode() {
            return ((this.start * 31) + this.end) * 31 + Boolean.hashCode(this.rtl);
        }

        @Override
        public String toString() {
            return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.rtl + ")";
        }
    }
}
