/*
 * Hosts an inflated loading layout and shows or hides it through its own visibility. At
 * construction, styled attributes decide whether the widget starts visible and whether the loading
 * view gets the background drawable or a transparent one.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LoadingBinding;
import unnamed.StyleableAttrs;
import unnamed.DrawableRes;
import unnamed.ResourceUtils;

/* show()/hide() and the default_showing attribute set the widget's own visibility, as callers that call
 * loading.setVisibility(..) and read loading.isShown() expect: the overlay fills the widget. */
public class Loading extends ConstraintLayout {

    public final LoadingBinding binding;

    public Loading(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LoadingBinding.inflate(LayoutInflater.from(context), this, true);
        applyAttributes(context, attrs);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (binding == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.Loading);
        // show_loading_bg defaults to true and default_showing to false, so with no attributes the
        // widget starts gone and keeps the background drawable.
        boolean showLoadingBg = ta.getBoolean(StyleableAttrs.Loading_show_loading_bg, true);
        boolean defaultShowing = ta.getBoolean(StyleableAttrs.Loading_default_showing, false);
        ta.recycle();
        setVisibility(defaultShowing ? VISIBLE : GONE);
        binding.loadingView.setBg(showLoadingBg ? ResourceUtils.getDrawable(context, DrawableRes.shape_loading_bg) : new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        setVisibility(VISIBLE);
        // show also makes the icon visible, while hide only hides the widget and leaves the icon
        // as it is.
        binding.loadingIcon.setVisibility(VISIBLE);
    }
}
