/*
 * Span that sets a font-feature-settings string on the paint both when text is measured and when
 * it is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSpan extends MetricAffectingSpan {
    public final String fontFeatures;

    public FontFeatureSpan(String fontFeatures) {
        this.fontFeatures = fontFeatures;
    }

    @Override // android.text.style.MetricAffectingSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setFontFeatureSettings(this.fontFeatures);
    }

    /**
     * Applying the features at measure time as well makes line widths come from the same glyphs
     * that get drawn.
     */
    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setFontFeatureSettings(this.fontFeatures);
    }
}
