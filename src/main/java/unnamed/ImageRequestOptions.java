/*
 * A placeholder Drawable. It fills its bounds with backgroundColor, with corners rounded by radius
 * only when rounded is set. It then draws a centred square, a quarter of the shorter side, in the
 * colour resolved from markColorRes. The drawable's own alpha scales both colours, and a change of
 * alpha triggers a redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The placeholder shown while a picture loads: a box in the background colour (with rounded corners when asked)
 * and a small centred mark in the colour of markColorRes.
 */
public class ImageRequestOptions extends Drawable {
    public final boolean darkMode;
    public final int radius;
    public final boolean rounded;
    public final int backgroundColor;
    public final int markColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * The drawable's alpha, from 0 to 255. It is multiplied into each colour's own alpha at draw
     * time.
     */
    private int alpha = 255;

    public ImageRequestOptions(Context context, boolean darkMode, int backgroundColor, int markColorRes) {
        // The short form draws square corners, with radius 0 and rounded false.
        this(context, darkMode, 0, false, backgroundColor, markColorRes);
    }

    public ImageRequestOptions(Context context, boolean darkMode, int radius, boolean rounded, int backgroundColor, int markColorRes) {
        this.darkMode = darkMode;
        this.radius = radius;
        this.rounded = rounded;
        this.backgroundColor = backgroundColor;
        // markColorRes is a resource id resolved here, while backgroundColor must already be a
        // colour value.
        this.markColor = context.getColor(markColorRes);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        box.set(bounds);
        float corner = rounded ? radius : 0f;
        paint.setColor(backgroundColor);
        // Example: drawable alpha 128 and an opaque colour give 128 * 255 / 255 = 128. Integer
        // division rounds down.
        paint.setAlpha(alpha * Color.alpha(backgroundColor) / 255);
        canvas.drawRoundRect(box, corner, corner, paint);
        // Bounds of 200x100 give a side of 25, so the mark is a 25px square around the centre.
        float side = Math.min(bounds.width(), bounds.height()) / 4f;
        paint.setColor(markColor);
        paint.setAlpha(alpha * Color.alpha(markColor) / 255);
        canvas.drawRect(bounds.exactCenterX() - side / 2f, bounds.exactCenterY() - side / 2f,
                bounds.exactCenterX() + side / 2f, bounds.exactCenterY() + side / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // invalidateSelf makes the drawable's host redraw it with the new alpha.
        invalidateSelf();
    }

    /**
     * Alpha as a fraction, 0 (clear) to 1 (opaque).
     */
    public void setAlpha(float alpha) {
        // Example: 0.5 gives 127.5, which rounds to 128.
        setAlpha(Math.round(alpha * 255));
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter is set on the one paint, so it tints both the box and the mark.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT is returned whatever the colours are.
        return PixelFormat.TRANSLUCENT;
    }
}
