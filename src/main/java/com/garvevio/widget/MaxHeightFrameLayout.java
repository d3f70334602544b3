/*
 * Frame layout whose height can be capped by the maxHeight attribute or by setMaxHeight; a cap of
 * 0 or less leaves measurement unchanged.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.StyleableAttrs;

public class MaxHeightFrameLayout extends FrameLayout {

    public int maxHeight = 0;

    public MaxHeightFrameLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.MaxHeightFrameLayout);
        maxHeight = ta.getDimensionPixelSize(StyleableAttrs.MaxHeightFrameLayout_maxHeight, 0);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the offered height exceeds the cap, the spec becomes AT_MOST the cap, whatever its
        // mode was. For example, maxHeight 400 with EXACTLY 600 lets the frame size itself to its
        // content, up to 400.
        if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // requestLayout makes the new cap apply on the next measure pass.
        requestLayout();
    }
}
