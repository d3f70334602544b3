/*
 * Watches its own height and, when the height jumps by more than 100dp, resizes the view given to
 * setBottomView: to 55dp when the height grew and to 0 when it shrank.
 */
package com.garvevio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import unnamed.DensityUtils;

public class KeyboardScrollView extends NestedScrollView {

    public View bottomView;

    public KeyboardScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips the first sizing, where oldh is 0, and any change that leaves the height the same.
        if (oldh == h || oldh == 0) return;
        if (Math.abs(h - oldh) > DensityUtils.dpToPx(100f)) {
            if (bottomView != null) {
                ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                layoutParams.height = h > oldh ? DensityUtils.dpToPx(55f) : 0;
                bottomView.setLayoutParams(bottomView.getLayoutParams());
            }
        }
    }

    public void setKeyboard(OnKeyboardListener keyboard) {
    }

    public void setBottomView(View view) {
        bottomView = view;
    }

    public interface OnKeyboardListener {
    }
}
