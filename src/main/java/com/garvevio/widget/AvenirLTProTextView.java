/*
 * Text view whose typeface follows a font weight number, read from the font_weight XML attribute
 * or set later through setFontWeight. Both paths use applyFontWeight, which maps 2 to bold, 1 to
 * medium and anything else to regular, using FontUtils.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.FontUtils;
import com.transsion.oraimostore.R;

public class AvenirLTProTextView extends AppCompatTextView {
    /**
     * Kept so that setFontWeight can give FontUtils a Context after construction.
     */
    public final Context context;

    public AvenirLTProTextView(Context context) {
        this(context, null);
    }

    public AvenirLTProTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvenirLTProTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvenirLTProTextView);
        // Defaults to 0, so a view without font_weight gets the regular face.
        int fontWeight = typedArray.getInt(R.styleable.AvenirLTProTextView_font_weight, 0);
        typedArray.recycle();
        applyFontWeight(context, fontWeight);
    }

    public final void applyFontWeight(Context context, int fontWeight) {
        Typeface typeface;
        switch (fontWeight) {
            case 2:
                typeface = FontUtils.getBoldTypeface(context);
                break;
            case 1:
                typeface = FontUtils.getMediumTypeface(context);
                break;
            case 0:
            // Unknown values such as 3 or -1 also fall through to regular.
            default:
                typeface = FontUtils.getRegularTypeface(context);
                break;
        }
        setTypeface(typeface);
    }

    public void setFontWeight(int fontWeight) {
        applyFontWeight(context, fontWeight);
    }
}
