/*
 * Edit text whose background is rebuilt by its RoundCornerDrawableFactory at every size change,
 * and can be set explicitly through applyBackground from a color resource and radius using the
 * factory's stroke variant. Null drawables are ignored in both paths.
 */
package com.garvevio.widget.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.RoundCornerDrawableFactory;

public class SkinEditText extends AppCompatEditText {
    public final RoundCornerDrawableFactory skinHelper;

    public SkinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new RoundCornerDrawableFactory(this, context, attrs);
    }

    public void applyBackground(int colorResId, int radius) {
        // Sized from the measured dimensions, which are 0×0 if this is called before measurement;
        // a later size change replaces it whenever createDrawable returns non-null.
        Drawable drawable = skinHelper.createDrawableWithStrokeColor(colorResId, radius, getMeasuredWidth(), getMeasuredHeight());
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
}
