package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * Draws a text in place of the spanned characters, its colour running from the first colour at
 * the left to the second at the right (the "popular reviews" badge of a review).
 */
public class TwoColorTextSpan extends ReplacementSpan {
    public final String text;
    public final int startColor;
    public final int endColor;

    public TwoColorTextSpan(String text, int startColor, int endColor) {
        this.text = text == null ? "" : text;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text));
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = paint.measureText(text);
        Shader previous = paint.getShader();
        paint.setShader(new LinearGradient(x, 0, x + Math.max(width, 1f), 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawText(text, x, y, paint);
        paint.setShader(previous);
    }
}
