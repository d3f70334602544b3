/*
 * Changes the height of an attached bottom view when this scroll view's height changes by more
 * than 100dp, as happens when the soft keyboard opens or closes: growing sets it to 55dp and
 * shrinking sets it to 0.
 */
package com.transsion.oraimostore.module.cart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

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
    if (oldh == h) {
      return;
    }
    // An old height of 0 is the first sizing, not a keyboard change.
    if (oldh == 0) {
      return;
    }
    // only react to large height changes, such as the soft keyboard showing or hiding
    int diffY = Math.abs(h - oldh);
    if (diffY <= DensityUtils.dp2px(100f)) {
      return;
    }
    if (bottomView != null) {
      bottomView.getLayoutParams().height = h > oldh ? DensityUtils.dp2px(55f) : 0;
      bottomView.setLayoutParams(bottomView.getLayoutParams());
    }
  }

  public void setBottomView(View bottomView) {
    this.bottomView = bottomView;
  }
}
