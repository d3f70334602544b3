/*
 * Text view that draws its text struck through, and applies a skin color name read from its XML
 * attributes when it is built with attributes.
 */
package com.garvevio.business_common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.garvevio.widget.skin.SkinTextView;

import unnamed.SkinColorUtils;

public class StrikeTextView extends SkinTextView {
    public StrikeTextView(Context context) {
        this(context, null);
    }

    public StrikeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Only the one- and two-argument constructors apply the skin color; a direct
        // three-argument call skips it. The text color changes only when a color resolves.
        SkinColorUtils.setViewColorName(this, SkinColorUtils.readColorNameAttr(attrs));
        Integer resolvedColor = SkinColorUtils.resolveViewColor(this);
        if (resolvedColor != null) setTextColor(resolvedColor);
    }

    public StrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFlags replaces the whole flag set, so anti-aliasing is switched back on afterwards.
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        getPaint().setAntiAlias(true);
    }
}
