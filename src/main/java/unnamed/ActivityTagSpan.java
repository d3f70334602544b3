/*
 * Draws a stretch of text as a small rounded tag: 9dp text in the FontUtils typeface over a
 * rounded background filled with either a gradient or a single colour. getSize reports the tag's
 * width from the same text size and typeface plus 4dp of padding on each side. draw rebuilds the
 * text paint, centres the tag on the host line's text, paints the background and then the text.
 * Both methods rebuild textPaint from the host paint on each call, so nothing carries over between
 * them except the fields set in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;
import android.util.Log;

public class ActivityTagSpan extends ReplacementSpan {
    public final int[] gradientColors;
    public final Paint backgroundPaint;
    public final float horizontalPadding;
    /**
     * Fixed size in pixels, so the tag keeps the same text size whatever size the surrounding text
     * uses.
     */
    public final float textSize = DensityUtils.dpToPx(9.0f);
    public final int textColor;
    public Paint textPaint;

    public ActivityTagSpan(int[] gradientColors, int textColor) {
        this.gradientColors = gradientColors;
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.horizontalPadding = DensityUtils.dpToPx(4.0f);
        this.textColor = textColor;
    }

    /**
     * Wraps the colour in a one-element array, so draw takes the solid-colour branch rather than
     * building a gradient.
     */
    public ActivityTagSpan(int color, int textColor) {
        this(new int[]{color}, textColor);
    }

    /**
     * Treats the second argument as a vertical centre, not a top: it returns the baseline that
     * centres the ascent-to-descent box on that value. Example: ascent -8 and descent 2 give a
     * height of 10, so the baseline is centre + 5 - 2 = centre + 3.
     */
    public final float getTextBaseline(Paint paint, float area_top) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = area_top + (metrics.descent - metrics.ascent) / 2 - metrics.descent;
        return baseline;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // Copied from the host paint so other settings carry over; size, typeface and colour are
        // then set for the tag.
        textPaint = new Paint(paint);
        textPaint.setTextSize(textSize);
        Context context = AppContextHolder.getContext();
        Typeface typeface = FontUtils.getTypeface(context);
        textPaint.setTypeface(typeface);
        textPaint.setColor(textColor);

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The ascent is negative, so half of descent + ascent, added to the baseline y, gives the
        // middle of the host text. Example: y 100, ascent -30, descent 8 gives an offset of -22
        // and a centre at 89.
        int offset = fontMetricsInt.descent + fontMetricsInt.ascent;
        int top2 = y + offset / 2;
        float baselineY = getTextBaseline(textPaint, top2);

        final int cornerRadius = DensityUtils.dpToPx(2.0f);
        final int vertical_padding = DensityUtils.dpToPx(1.0f);

        // The width is padding + text + padding, the same sum getSize rounds. The height is the
        // tag font's top-to-bottom extent plus 1dp above and below.
        RectF backgroundRect = new RectF(
                x,
                baselineY + textPaint.getFontMetrics().top - vertical_padding,
                x + horizontalPadding + textPaint.measureText(text, start, end) + horizontalPadding,
                baselineY + textPaint.getFontMetrics().bottom + vertical_padding
        );

        // Only used to compare the nominal 14dp height with the real height of the rectangle in a
        // verbose log line.
        final int height = DensityUtils.dpToPx(14.0f);
        String debug = String.format("height: [%s], real_height: [%s], vertical_padding: [%s]",
                height, backgroundRect.bottom - backgroundRect.top, vertical_padding);

        Log.v("活动标高度", debug);


        // With two or more colours, a diagonal gradient runs from the top-left to the bottom-right
        // corner. One colour gives a solid fill. A null or empty array leaves backgroundPaint as
        // it was.
        if (gradientColors != null && gradientColors.length > 1) {
            LinearGradient gradient = new LinearGradient(backgroundRect.left, backgroundRect.top,
                    backgroundRect.right, backgroundRect.bottom,
                    gradientColors, null, Shader.TileMode.CLAMP);
            backgroundPaint.setShader(gradient);
        } else if (gradientColors != null && gradientColors.length > 0) {
            backgroundPaint.setColor(gradientColors[0]);
        }


        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        // Text starts after the left padding on the centred baseline, so it sits inside the
        // background.
        canvas.drawText(text.subSequence(start, end).toString(), x + horizontalPadding, baselineY, textPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        textPaint = new Paint(paint);
        textPaint.setTextSize(textSize);
        Typeface typeface = FontUtils.getTypeface(AppContextHolder.getContext());
        textPaint.setTypeface(typeface);
        // Colour is not set here because only the width matters. fm is left untouched, so the span
        // does not change the line height.
        return Math.round(textPaint.measureText(text, start, end) + horizontalPadding * 2);
    }
}
