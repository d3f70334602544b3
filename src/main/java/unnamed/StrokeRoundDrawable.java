/*
 * Draws a filled rounded rectangle, then an optional stroke over it. Both use the same rectangle,
 * inset by half the stroke width so that the stroke's outer edge meets the bounds. The drawable's
 * alpha scales each colour's own alpha instead of replacing it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Rounded box in the fill colour with a border of strokeWidth drawn inside its bounds (so the border does not get
 * clipped at the view's edges).
 */
public class StrokeRoundDrawable extends Drawable {
    public final int color;
    public final int strokeColor;
    public final int strokeWidth;
    public final int radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int alpha = 255;

    public StrokeRoundDrawable(int color, int strokeColor, int strokeWidth, int radius) {
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        // Example: strokeWidth 4 on bounds 0..100 gives a rect of 2..98; the centred stroke then
        // covers 0..4 and 96..100.
        float half = strokeWidth / 2f;
        rect.set(getBounds());
        rect.inset(half, half);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Example: colour alpha 128 with drawable alpha 255 stays 128; with drawable alpha 128 it
        // becomes 128*128/255 = 64.
        paint.setAlpha((color >>> 24) * alpha / 255);
        // Negative radii are clamped to 0, giving square corners.
        canvas.drawRoundRect(rect, Math.max(0, radius), Math.max(0, radius), paint);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            paint.setAlpha((strokeColor >>> 24) * alpha / 255);
            canvas.drawRoundRect(rect, Math.max(0, radius), Math.max(0, radius), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
