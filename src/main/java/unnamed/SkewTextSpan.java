/*
 * Slants spanned text with a horizontal skew of -0.25. The skew is set for both drawing and
 * measuring, so the measured width matches the drawn glyphs.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class SkewTextSpan extends MetricAffectingSpan {

    public void updateDrawState(TextPaint drawState) {
        drawState.setTextSkewX(-.25f);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSkewX(-.25f);
    }
}
