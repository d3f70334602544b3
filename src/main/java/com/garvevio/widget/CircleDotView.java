/*
 * Shows a background-only dot: an oval GradientDrawable filled red with a 1dp white stroke, built
 * once in the constructor. setStrokeColor changes only the stroke color on that same drawable and
 * redraws.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import unnamed.DensityUtils;

public class CircleDotView extends androidx.appcompat.widget.AppCompatImageView {

    public GradientDrawable dotDrawable;

    public CircleDotView(Context context) {
        this(context, null);
    }

    public CircleDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDrawable();
    }

    private void setupDrawable() {
        dotDrawable = new GradientDrawable();

        // 计算初始大小
        int size = DensityUtils.dp(8);
        // The drawable is given an 8dp square size as its starting bounds.
        Rect bounds = new Rect(0, 0, size, size);
        dotDrawable.setBounds(bounds);

        // 设置图形形状为圆形
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(0xFFFF0000);
        dotDrawable.setStroke(dpToPx(1), 0xFFFFFFFF);

        // 设置为背景
        setBackground(dotDrawable);
    }

    /**
     * Converts dp to px by multiplying by the screen density and rounding, e.g. 1dp at density
     * 2.75 gives round(2.75) = 3px.
     */
    public final int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public void setStrokeColor(int color) {
        // The stroke width is set again to 1dp, because setStroke takes the width and the color
        // together.
        dotDrawable.setStroke(dpToPx(1), color);
        invalidate();
    }
}
