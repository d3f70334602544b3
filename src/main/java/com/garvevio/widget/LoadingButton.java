/*
 * Button-like layout that inflates its content, labels it from the button_text attribute and can
 * switch between a loading state and a normal state. The text is read in each constructor before
 * initBinding, which writes it to the label right after inflating. showLoading and hideLoading
 * toggle the spinner and disable or re-enable the root view. setButtonEnabled changes the enabled
 * state and the background colour of the buttonText view.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LoadingButtonBinding;
import unnamed.StyleableAttrs;
import unnamed.RoundCornerDrawableFactory;
import unnamed.ColorResources;
import unnamed.ResourceUtils;

public class LoadingButton extends ConstraintLayout {

    public LoadingButtonBinding binding;
    public final String text;

    public LoadingButton(Context context) {
        super(context);
        text = readButtonText(context, null, 0);
        initBinding(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = readButtonText(context, attrs, 0);
        initBinding(context);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        text = readButtonText(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        binding = LoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);
        binding.text.setText(text);
    }

    public final String readButtonText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, StyleableAttrs.LoadingButton, defStyleAttr, 0);
        String r = "";
        // Only attributes that actually carry a value are visited, so the result stays an empty
        // string when button_text is not given.
        int index = typedArray.getIndexCount();
        for (int i = 0; i < index; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == StyleableAttrs.LoadingButton_button_text) {
                r = typedArray.getString(attr);
                break;
            }
        }
        typedArray.recycle();
        return r;
    }

    public void hideLoading() {
        binding.loading.setVisibility(GONE);
        binding.getRoot().setEnabled(true);
    }

    public void setButtonEnabled(boolean enabled) {
        if (binding == null) return;
        Context context = getContext();
        if (context == null) return;
        setEnabled(enabled);
        binding.buttonText.setEnabled(enabled);
        // Enabled buttons get day_black_night_green and disabled ones the gray colour, both
        // resolved against the current context.
        int colorRes = enabled ? ColorResources.day_black_night_green : ColorResources.day_night_same_gray_cccccc;
        binding.buttonText.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColor(ResourceUtils.resolveColor(context, colorRes)));
    }

    public void setText(String text) {
        if (binding == null) return;
        binding.text.setText(text);
    }

    public void showLoading() {
        binding.loading.setVisibility(VISIBLE);
        // Disabling the root stops its clicks from firing while loading; hideLoading enables it
        // again.
        binding.getRoot().setEnabled(false);
    }
}
