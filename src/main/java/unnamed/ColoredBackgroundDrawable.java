/*
 * Draws a filled rounded rectangle over its bounds in one colour. The Paint and the corner radius
 * are set up once at construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of a promotion label: a box in the label's colour with rounded corners (2dp).
 */
public class ColoredBackgroundDrawable extends Drawable {
    public final int color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The corner radius is converted from 2dp to pixels once, when the drawable is built, and is
     * not recalculated on later draws.
     */
    private final float radius = DensityUtils.dpToPx(2f);

    public ColoredBackgroundDrawable(int color) {
        this.color = color;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // The rectangle is copied from the current bounds on every draw, so a resize takes effect
        // without rebuilding the drawable.
        rect.set(getBounds());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The result is reported as translucent even for an opaque colour, because the rounded
        // corners leave the pixels outside the arc transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
