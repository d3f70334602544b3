/*
 * A ConstraintLayout whose background RoundCornerDrawableFactory rebuilds from this view's XML
 * attributes each time its size changes.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RoundCornerDrawableFactory;

public class RoundConstraintLayout extends ConstraintLayout {

    public final RoundCornerDrawableFactory roundHelper;


    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundHelper = new RoundCornerDrawableFactory(this, context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable newBg = roundHelper.createDrawable(w, h);
        // A null drawable keeps the current background instead of clearing it.
        if (newBg != null) {
            setBackground(newBg);
        }
    }

}
