/*
 * Check box whose background comes from a RoundCornerDrawableFactory built from its layout
 * attributes: onSizeChanged asks for a drawable at the new size, and setRoundColor or
 * applyRoundColor ask for one built from a color resource and an optional radius. A null drawable
 * leaves the current background unchanged.
 */
package com.garvevio.widget.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import unnamed.RoundCornerDrawableFactory;

public class SkinCheckBox extends AppCompatCheckBox {
    public final RoundCornerDrawableFactory skinHelper;

    public SkinCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new RoundCornerDrawableFactory(this, context, attrs);
    }

    /**
     * Passes a null radius, leaving the radius choice to the factory.
     */
    public void setRoundColor(int colorResId) {
        applyRoundColor(colorResId, null);
    }

    public void applyRoundColor(int colorResId, Integer radius) {
        // Uses the measured size, which is 0×0 before the first measure pass; a later
        // onSizeChanged may replace this background with the factory's size-based drawable.
        Drawable drawable = skinHelper.createDrawableWithColors(colorResId, radius, getMeasuredWidth(), getMeasuredHeight());
        if (drawable != null) {
            setBackground(drawable);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable backgroundDrawable = skinHelper.createDrawable(w, h);
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        }
    }

    /**
     * Forwards the color unchanged, unlike SkinTextView, which substitutes a resolved skin color.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
    }
}
