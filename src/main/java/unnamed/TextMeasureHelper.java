package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Paints a text view's text in the given colour gradient and returns the height of one line of it,
 * in pixels.
 */
public final class TextMeasureHelper {
    private TextMeasureHelper() {
    }

    public static float measureText(TextView textView, int[] colors, boolean vertical) {
        GradientTextUtils.setGradientColors(textView, colors, vertical);
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        return metrics.descent - metrics.ascent;
    }
}
