/*
 * Draws one dashed horizontal line through the vertical centre of the view, as thick as the view
 * is tall. The enabled and disabled colours come from the Line XML attributes, which default to
 * white. Once setColors has supplied a pair, that pair wins. The paint is rebuilt on every draw,
 * so the colour follows isEnabled().
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StyleableAttrs;
import unnamed.ColorRes;
import unnamed.ResourceUtils;

public class Line extends View {

    public final Paint linePaint = new Paint();
    public final ColorSet colors;
    public Integer customEnabledColor;
    public Integer customDisabledColor;

    public Line(Context context, AttributeSet attrs) {
        super(context, attrs);
        colors = obtainColors(context, attrs);
    }

    public final ColorSet obtainColors(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.Line);
        int enabled = ta.getColor(StyleableAttrs.Line_color_enabled, ResourceUtils.getColor(context, ColorRes.white));
        int disabled = ta.getColor(StyleableAttrs.Line_color_disabled, ResourceUtils.getColor(context, ColorRes.white));
        ta.recycle();
        return new ColorSet(enabled, disabled);
    }

    public final void updatePaint() {
        linePaint.reset();
        linePaint.setAntiAlias(true);
        // Dashes and gaps are 10 pixels each, starting at phase 0.
        linePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        linePaint.setStyle(Paint.Style.STROKE);
        // Stroke width equals the view height, so a line drawn along the middle fills the view
        // vertically.
        linePaint.setStrokeWidth(getHeight());
        // setColors always sets both fields, so after any setColors call the custom pair is used.
        if (customEnabledColor != null && customDisabledColor != null) {
            linePaint.setColor(isEnabled() ? customEnabledColor : customDisabledColor);
        } else {
            linePaint.setColor(isEnabled() ? ColorSet.getEnabledColor(colors) : ColorSet.getDisabledColor(colors));
        }
    }

    /**
     * Does not request a redraw; the new colours show at the next onDraw.
     */
    public void setColors(int enabled, int disabled) {
        customEnabledColor = enabled;
        customDisabledColor = disabled;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updatePaint();
        canvas.drawLine(0, getMeasuredHeight() / 2f, getWidth(), getMeasuredHeight() / 2f, linePaint);
    }

    public static class ColorSet {
        public final int enabledColor;
        public final int disabledColor;

        public ColorSet(int enabledColor, int disabledColor) {
            this.enabledColor = enabledColor;
            this.disabledColor = disabledColor;
        }

        public static int getDisabledColor(ColorSet colorSet) {
            return colorSet.disabledColor;
        }

        public static int getEnabledColor(ColorSet colorSet) {
            return colorSet.enabledColor;
        }
    }

}
