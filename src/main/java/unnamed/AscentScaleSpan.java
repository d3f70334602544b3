/*
 * Shifts the text baseline by ratio times the font ascent, rounded up, when both drawing and
 * measuring, so rendered and measured positions match.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class AscentScaleSpan extends MetricAffectingSpan {
    public final float ratio;

    public AscentScaleSpan(float f) {
       this.ratio = f;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * this.ratio);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.baselineShift += (int) (float) Math.ceil(p.ascent() * this.ratio);
    }
}
