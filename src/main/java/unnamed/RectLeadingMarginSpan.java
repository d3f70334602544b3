/*
 * Draws a filled bar in a paragraph's leading margin. The width reserved for the margin comes from
 * getMaxWidth, while the bar itself is one block-quote width wide and starts one block-quote width
 * away from x.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * 在前导边距中绘制一个填充矩形
 */
public class RectLeadingMarginSpan implements LeadingMarginSpan {

    public final Rect drawRect;
    public final SpanTheme spanStyle;
    public final Paint fillPaint;

    public RectLeadingMarginSpan(SpanTheme style) {
        this.drawRect = SpanDrawObjects.obtainRect();
        this.fillPaint = SpanDrawObjects.obtainPaint();
        this.spanStyle = style;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return this.spanStyle.getMaxWidth();
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int mWidth = this.spanStyle.getBlockQuoteWidth();
        // Copies the text paint on every draw and then applies the heading colour, so the Paint
        // passed in is never changed.
        this.fillPaint.set(paint);
        this.spanStyle.applyHeadingColor(this.fillPaint);

        // dir is +1 or -1, so the bar moves away from x in either writing direction. For example,
        // width 4 at x=0 with dir=1 gives 4..8, and x=100 with dir=-1 gives 96 and 92, normalized
        // by min and max to 92..96.
        int left = x + dir * mWidth;
        int right = left + dir * mWidth;

        Rect rect = drawRect;
        rect.set(Math.min(left, right), top, Math.max(left, right), bottom);
        canvas.drawRect(rect, this.fillPaint);
    }
}
