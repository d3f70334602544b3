/*
 * ConstraintLayout whose background is produced by a RoundCornerDrawableFactory in several ways: a
 * drawable for the new size on each size change, a fill from a color resource with optional
 * radius, a stroke from a color resource and radius, or a RoundCornerStyle. Every path sizes the
 * drawable to the view and installs it only when non-null, so a null result keeps the previous
 * background. A single OnSizeListener, if set, is told of each size change after the background
 * has been rebuilt.
 */
package com.garvevio.widget.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RoundCornerDrawableFactory;

public class SkinConstraintLayout extends ConstraintLayout {
    public final RoundCornerDrawableFactory skinHelper;
    public OnSizeListener sizeListener;

    public SkinConstraintLayout(Context context) {
        super(context);
        // No attribute set exists in this constructor, so the factory is built with null
        // attributes.
        skinHelper = new RoundCornerDrawableFactory(this, context, null);
    }

    public SkinConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new RoundCornerDrawableFactory(this, context, attrs);
    }

    public SkinConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new RoundCornerDrawableFactory(this, context, attrs);
    }

    public void setRoundColor(int colorResId) {
        applyRoundColor(colorResId, null);
    }

    public void applyRoundColor(int colorResId, Integer radius) {
        // Measured width and height are 0 before measurement, so an early call passes a 0×0 size;
        // the next size change may then overwrite the result with createDrawable's.
        Drawable drawable = skinHelper.createDrawableWithColors(colorResId, radius, getMeasuredWidth(), getMeasuredHeight());
        if (drawable != null) {
            setBackground(drawable);
        }
    }

    /**
     * Unlike applyRoundColor, the radius is required and the factory's stroke variant is used.
     */
    public void applyBackground(int colorResId, int radius) {
        Drawable drawable = skinHelper.createDrawableWithStrokeColor(colorResId, radius, getMeasuredWidth(), getMeasuredHeight());
        if (drawable != null) {
            setBackground(drawable);
        }
    }

    public void applyBackgroundResource(RoundCornerDrawableFactory.RoundCornerStyle styleRes) {
        Drawable drawable = skinHelper.createDrawableFromStyle(getContext(), styleRes, getMeasuredWidth(), getMeasuredHeight());
        if (drawable != null) {
            setBackground(drawable);
        }
    }

    /**
     * Same effect as applyBackgroundResource; both names end in createDrawableFromStyle.
     */
    public void applyStyle(RoundCornerDrawableFactory.RoundCornerStyle style) {
        applyBackgroundResource(style);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable backgroundDrawable = skinHelper.createDrawable(w, h);
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        }
        // Runs after the new background is installed, so a listener that sets its own background
        // keeps it.
        if (sizeListener != null) {
            sizeListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public void setOnSizeListener(OnSizeListener onSizeListener) {
        this.sizeListener = onSizeListener;
    }

    public interface OnSizeListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
