/*
 * Image view that rebuilds its background from a RoundCornerDrawableFactory, created from the
 * layout attributes, whenever its size changes. Only the background is touched, so the image shown
 * by the view stays as set, and a null drawable keeps the existing background.
 */
package com.garvevio.widget.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.RoundCornerDrawableFactory;

public class SkinImageView extends AppCompatImageView {
    public final RoundCornerDrawableFactory skinHelper;

    public SkinImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new RoundCornerDrawableFactory(this, context, attrs);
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
