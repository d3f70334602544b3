/*
 * Forwards text-run drawing to Canvas.drawTextRun through one shared INSTANCE, taking either a
 * CharSequence span or a char-array slice. The context range lets shaping see characters on either
 * side of the drawn part.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CanvasTextDrawer {
    public static final CanvasTextDrawer INSTANCE = new CanvasTextDrawer();

    public final void drawText(Canvas canvas, CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    public final void drawTextChars(Canvas canvas, char[] chars, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(chars, index, count, contextIndex, contextCount, x, y, isRtl, paint);
    }
}
