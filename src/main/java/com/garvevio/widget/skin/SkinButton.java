/*
 * Button whose background is regenerated, each time its size changes, by a
 * RoundCornerDrawableFactory built from its layout attributes. The factory receives the new width
 * and height; when it returns null, the background already set stays in place.
 */
package com.garvevio.widget.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import unnamed.RoundCornerDrawableFactory;

public class SkinButton extends AppCompatButton {
    public final RoundCornerDrawableFactory skinHelper;

    public SkinButton(Context context, AttributeSet attrs) {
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
