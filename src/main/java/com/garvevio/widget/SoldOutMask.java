package com.garvevio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.StyleableAttrs;

/**
 * The "sold out" label laid over a product image: white centred text on a translucent dark panel with rounded corners;
 * with bottomRightAngle the bottom-right corner stays square.
 */
public class SoldOutMask extends AppCompatTextView {

    public SoldOutMask(Context context) {
        this(context, null);
    }

    public SoldOutMask(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoldOutMask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.SoldOutMask);
        boolean bottomRightAngle = a.getBoolean(StyleableAttrs.SoldOutMask_bottomRightAngle, false);
        a.recycle();
        float r = 8 * getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(0x99, 0, 0, 0));
        // top-left, top-right, bottom-right, bottom-left (x, y each)
        bg.setCornerRadii(new float[] {r, r, r, r, bottomRightAngle ? 0 : r, bottomRightAngle ? 0 : r, r, r});
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
