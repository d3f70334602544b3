/*
 * Computes text ranges that reach one node-width forward or backward from an offset, using a text
 * layout result and a scroll node's bounds. bindLayout must run before the range methods, which
 * read the text, layout result and node it stores. One shared helper is created lazily by
 * Companion.obtain and reused, so each bindLayout replaces the state seen by every caller of
 * obtain.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Rect;

public final class TextLayoutHelper extends LayoutHelperBase {
    public static final int DEFAULT_MAX_LINES = 8;
    /**
     * Holds the shared helper; obtain fills it on first use.
     */
    public static TextLayoutHelper instance;
    public TextLayoutInfo layoutResult;
    public ScrollNode node;
    public Rect textBounds = new Rect();
    public static final Rect2 DIRECTION_RTL = Rect2.Rtl;
    public static final Rect2 DIRECTION_LTR = Rect2.Ltr;
    public static final Companion Companion = new Companion(null);

    public static final TextLayoutHelper getInstance() {
        return instance;
    }

    public static final void setInstance(TextLayoutHelper textLayoutHelper) {
        instance = textLayoutHelper;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Creates the helper only when none is stored. Later calls return the same object until
         * setInstance replaces it.
         */
        public final TextLayoutHelper obtain() {
            if (TextLayoutHelper.getInstance() == null) {
                TextLayoutHelper.setInstance(new TextLayoutHelper(null));
            }
            TextLayoutHelper it = TextLayoutHelper.getInstance();
            return it;
        }
    }

    /**
     * Finds the line for an offset, then compares the direction getBoundingBox reports for that
     * line with the requested one. When they differ, it returns getLineForOffset of the offset.
     * When they match, it returns that offset's line end minus one. Every read of layoutResult
     * first checks for an unset value through LateinitChecks.
     */
    private final int findLineForDirection(int summarySize, Rect2 detailWidth) {
        TextLayoutInfo thresholdResolved = this.layoutResult;
        TextLayoutInfo textLayoutResult = null;
        if (thresholdResolved == null) {
            LateinitChecks.throwUninitialized("layoutResult");
            thresholdResolved = null;
        }
        int offsetStart = thresholdResolved.getLineForOffset(summarySize);
        TextLayoutInfo textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            LateinitChecks.throwUninitialized("layoutResult");
            textLayoutResult2 = null;
        }
        Rect2 summaryDetailsRect = textLayoutResult2.getBoundingBox(offsetStart);
        TextLayoutInfo textLayoutResult3 = this.layoutResult;
        // Compares the two direction constants by reference.
        if (detailWidth != summaryDetailsRect) {
            if (textLayoutResult3 == null) {
                LateinitChecks.throwUninitialized("layoutResult");
            } else {
                textLayoutResult = textLayoutResult3;
            }
            return textLayoutResult.getLineForOffset(summarySize);
        }
        if (textLayoutResult3 == null) {
            LateinitChecks.throwUninitialized("layoutResult");
            textLayoutResult3 = null;
        }
        return TextLayoutInfo.getLineEnd$default(textLayoutResult3, summarySize, false, 2, null) - 1;
    }

    @Override
    public int[] getNextRange(int summarySize) {
        // There is no next range for empty text or when the offset is already at or past the end.
        if (getText().length() <= 0 || summarySize >= getText().length()) {
            return null;
        }
        int relativeTo;
        // Any IllegalStateException while reading the node or its bounds yields null instead of a
        // range.
        try {
            ScrollNode scrollNode = this.node;
            if (scrollNode == null) {
                LateinitChecks.throwUninitialized("node");
                scrollNode = null;
            }
            FloatRect bounds = scrollNode.getBounds();
            // The node width, rounded, is the distance to advance. For example, bounds from 10.2
            // to 410.7 give 400.5, which rounds to 401.
            relativeTo = Math.round(bounds.getRight() - bounds.getLeft());
        } catch (IllegalStateException e) {
            return null;
        }
        // Negative offsets are raised to 0.
        int minSummarySize = MathHelper.coerceAtLeast(0, summarySize);
        TextLayoutInfo textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            LateinitChecks.throwUninitialized("layoutResult");
            textLayoutResult = null;
        }
        int offsetStart = textLayoutResult.getLineStart(minSummarySize);
        TextLayoutInfo textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            LateinitChecks.throwUninitialized("layoutResult");
            textLayoutResult2 = null;
        }
        float position = textLayoutResult2.getHorizontalPosition(offsetStart) + relativeTo;
        TextLayoutInfo textLayoutResult3 = this.layoutResult;
        if (textLayoutResult3 == null) {
            LateinitChecks.throwUninitialized("layoutResult");
            textLayoutResult3 = null;
        }
        TextLayoutInfo textLayoutResult4 = this.layoutResult;
        if (textLayoutResult4 == null) {
            LateinitChecks.throwUninitialized("layoutResult");
            textLayoutResult4 = null;
        }
        // The horizontal position taken at the last line index is the limit. At or beyond it, the
        // range runs to the last line.
        float summaryCoordinates = textLayoutResult3.getHorizontalPosition(textLayoutResult4.getLineCount() - 1);
        TextLayoutInfo textLayoutResult5 = this.layoutResult;
        int lineIndex;
        // For example, with 5 lines and the position past the limit, lineIndex is 5 and lastLine
        // is 4, so the end comes from findLineForDirection for 4.
        if (position < summaryCoordinates) {
            if (textLayoutResult5 == null) {
                LateinitChecks.throwUninitialized("layoutResult");
                textLayoutResult5 = null;
            }
            lineIndex = textLayoutResult5.getLineForVerticalPosition(position);
        } else {
            if (textLayoutResult5 == null) {
                LateinitChecks.throwUninitialized("layoutResult");
                textLayoutResult5 = null;
            }
            lineIndex = textLayoutResult5.getLineCount();
        }
        int lastLine = lineIndex - 1;
        // The +1 puts the end one past what findLineForDirection returns.
        int endOffset = findLineForDirection(lastLine, DIRECTION_LTR) + 1;
        return getRange(minSummarySize, endOffset);
    }

    @Override
    public int[] getPreviousRange(int previousRange) {
        // There is no previous range for empty text or for an offset of 0 or below.
        if (getText().length() <= 0 || previousRange <= 0) {
            return null;
        }
        int relativeTo;
        try {
            ScrollNode scrollNode = this.node;
            if (scrollNode == null) {
                LateinitChecks.throwUninitialized("node");
                scrollNode = null;
            }
            FloatRect bounds = scrollNode.getBounds();
            relativeTo = Math.round(bounds.getRight() - bounds.getLeft());
        } catch (IllegalStateException e) {
            return null;
        }
        // Offsets beyond the text are clamped to its length.
        int maxSummarySize = MathHelper.coerceAtMost(getText().length(), previousRange);
        TextLayoutInfo textLayoutResult = this.layoutResult;
        TextLayoutInfo textLayoutResult2 = null;
        if (textLayoutResult == null) {
            LateinitChecks.throwUninitialized("layoutResult");
            textLayoutResult = null;
        }
        int offsetStart = textLayoutResult.getLineStart(maxSummarySize);
        TextLayoutInfo textLayoutResult3 = this.layoutResult;
        if (textLayoutResult3 == null) {
            LateinitChecks.throwUninitialized("layoutResult");
            textLayoutResult3 = null;
        }
        float position = textLayoutResult3.getHorizontalPosition(offsetStart) - relativeTo;
        int lineNumber;
        if (position > 0.0f) {
            TextLayoutInfo textLayoutResult4 = this.layoutResult;
            if (textLayoutResult4 == null) {
                LateinitChecks.throwUninitialized("layoutResult");
            } else {
                textLayoutResult2 = textLayoutResult4;
            }
            lineNumber = textLayoutResult2.getLineForVerticalPosition(position);
        } else {
            lineNumber = 0;
        }
        // At the very end of the text, the line number moves forward by one when it is below
        // offsetStart.
        if (maxSummarySize == getText().length() && lineNumber < offsetStart) {
            lineNumber++;
        }
        int startOffset = findLineForDirection(lineNumber, DIRECTION_RTL);
        return getRange(startOffset, maxSummarySize);
    }

    public TextLayoutHelper() {
    }

    public TextLayoutHelper(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Must run before getNextRange or getPreviousRange. It replaces the text, layout result and
     * node of this helper.
     */
    public final void bindLayout(String text, TextLayoutInfo paragraphLayoutResult, ScrollNode paragraphNode) {
        setText(text);
        this.layoutResult = paragraphLayoutResult;
        this.node = paragraphNode;
    }
}
