/*
 * Text view with two skin mechanisms: a RoundCornerDrawableFactory supplying backgrounds (a
 * size-based drawable on each size change, or fill, stroke and RoundCornerStyle variants), and a
 * color name read from layout attributes that SkinColorUtils resolves to a text color. Because
 * setTextColor(int) is overridden to prefer the resolved color, an int color from a caller is
 * ignored whenever one resolves. Background methods skip null drawables, leaving the current
 * background.
 */
package com.garvevio.widget.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.RoundCornerDrawableFactory;
import unnamed.SkinColorUtils;

public class SkinTextView extends AppCompatTextView {
    public final RoundCornerDrawableFactory skinHelper;

    public SkinTextView(Context context) {
        super(context);
        skinHelper = new RoundCornerDrawableFactory(this, context, null);
    }

    /**
     * Only this constructor reads the color-name attribute and applies the resolved color; the
     * other two build the factory but register no color name.
     */
    public SkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new RoundCornerDrawableFactory(this, context, attrs);
        // Done before resolveViewColor so that the resolve below, made for this same view, can use
        // the stored name.
        SkinColorUtils.setViewColorName(this, SkinColorUtils.readColorNameAttr(attrs));
        Integer elementColor = SkinColorUtils.resolveViewColor(this);
        if (elementColor != null) {
            // Goes through the override below, which calls resolveViewColor again before passing a
            // color to super.
            setTextColor(elementColor);
        }
    }

    public SkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new RoundCornerDrawableFactory(this, context, attrs);
    }

    public void setRoundColor(int colorResId) {
        applyRoundColor(colorResId, null);
    }

    public void applyRoundColor(int colorResId, Integer radius) {
        // Measured size is 0×0 before measurement; the next size change may overwrite this with
        // createDrawable's result.
        Drawable drawable = skinHelper.createDrawableWithColors(colorResId, radius, getMeasuredWidth(), getMeasuredHeight());
        if (drawable != null) {
            setBackground(drawable);
        }
    }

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
    }

    @Override
    public void setTextColor(int textColor_same) {
        // A resolved skin color wins over the argument; the argument is used only when
        // resolveViewColor returns null.
        Integer elementColor = SkinColorUtils.resolveViewColor(this);
        super.setTextColor(elementColor != null ? elementColor : textColor_same);
    }
}
