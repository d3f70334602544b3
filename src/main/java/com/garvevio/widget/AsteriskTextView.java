/*
 * Title view with an optional asterisk marker. The one- and two-argument constructors chain to the
 * three-argument one. That constructor inflates the layout into itself, binds to the children, and
 * applies four styled attributes through chainable setters. Missing attributes fall back to these
 * defaults: asterisk shown, black title color, and the body dimension for size.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ColorRes;
import unnamed.DimenIds;
import unnamed.ResourceLayouts;
import unnamed.StyleableAttrs;
import unnamed.TextAsteriskBinding;

public class AsteriskTextView extends ConstraintLayout {

    public final TextAsteriskBinding binding;

    public AsteriskTextView(@NonNull Context context) {
        this(context, null);
    }

    public AsteriskTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AsteriskTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(ResourceLayouts.asterisk_textview, this, true);
        // bind looks up the children that the previous line inflated into this view, so inflation
        // must come first.
        this.binding = TextAsteriskBinding.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.AsteriskTextView);
        // When the attribute is absent the asterisk defaults to visible; a null title string just
        // leaves the text view empty.
        boolean showAsterisk = a.getBoolean(StyleableAttrs.AsteriskTextView_show_asterisk, true);
        String title = a.getString(StyleableAttrs.AsteriskTextView_title);
        @ColorInt int titleColor = a.getColor(StyleableAttrs.AsteriskTextView_title_color, getContext().getColor(ColorRes.black));
        float textSize = a.getDimension(StyleableAttrs.AsteriskTextView_title_size, context.getResources().getDimension(DimenIds.body));

        setShowAsterisk(showAsterisk);
        setTitle(title);
        setTitleColor(titleColor);
        // The size attribute, read in pixels, is applied to the asterisk view only; this code sets
        // no size on the title text.
        binding.asterisk.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        a.recycle();
    }

    /**
     * Each setter returns this so calls can be chained, for example
     * setTitle("Name").setShowAsterisk(false).
     */
    public AsteriskTextView setShowAsterisk(boolean showAsterisk) {
        binding.asterisk.setVisibility(showAsterisk ? VISIBLE : GONE);
        return this;
    }

    public AsteriskTextView setTitle(String title) {
        binding.text.setText(title);
        return this;
    }

    public AsteriskTextView setTitleColor(@ColorInt int color) {
        binding.text.setTextColor(color);
        return this;
    }
}
