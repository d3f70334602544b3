/*
 * Allocator subclass that draws nothing and always reports empty bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class ZeroBoundsDrawable extends Allocator {
    public ZeroBoundsDrawable(MediaPeriodId mediaPeriodId, DrawableCallback drawableCallback) {
        super(mediaPeriodId, drawableCallback);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i, DrawScope drawScope) {
    }

    @Override
    public void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        super.computeBounds(rectF, matrix, z);
        // The super call runs first for whatever work it does, and its result in rectF is then
        // replaced, so callers always get an all-zero rectangle.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
