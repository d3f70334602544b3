/*
 * Shows a text bubble that inflates its layout through a binding and reads a boolean
 * triangleDirection attribute once, at construction. In every constructor the flag picks the
 * corner configuration of the text background. In setBubbleText it also picks which of the two
 * triangle views is shown. The three constructors differ only in the attrs and default style they
 * pass to the attribute read.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BubbleTextBinding;
import unnamed.RoundCornerDrawableFactory;
import unnamed.StyleableAttrs;

public class BubbleText extends ConstraintLayout {
    public final BubbleTextBinding binding;
    /**
     * Final and set only in the constructors, so changing the direction needs a new instance.
     */
    public final boolean triangleDirection;

    public BubbleText(Context context) {
        super(context);
        binding = BubbleTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        triangleDirection = readTriangleDirection(context, null, 0);
        // true pairs corner config "1110" with the bottom triangle in setBubbleText; false pairs
        // "1111" with the left triangle.
        if (triangleDirection) {
            binding.text.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setCornerConfig("1110"));
        } else {
            binding.text.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setCornerConfig("1111"));
        }
    }

    public BubbleText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BubbleTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        triangleDirection = readTriangleDirection(context, attrs, 0);
        if (triangleDirection) {
            binding.text.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setCornerConfig("1110"));
        } else {
            binding.text.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setCornerConfig("1111"));
        }
    }

    public BubbleText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = BubbleTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        triangleDirection = readTriangleDirection(context, attrs, defStyleAttr);
        if (triangleDirection) {
            binding.text.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setCornerConfig("1110"));
        } else {
            binding.text.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setCornerConfig("1111"));
        }
    }

    public final boolean readTriangleDirection(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.BubbleText, defStyleAttr, 0);
        int attrIndex = a.getIndexCount();
        boolean direction = false;
        // Walks only the attributes actually set, so an absent triangleDirection leaves the result
        // false; the default of true passed to getBoolean never decides the result here.
        for (int i = 0; i < attrIndex; ++i) {
            int attr = a.getIndex(i);
            if (attr == StyleableAttrs.BubbleText_triangleDirection) {
                direction = a.getBoolean(attr, true);
                break;
            }
        }
        // A TypedArray must be recycled once read, and nothing reads from it after this point.
        a.recycle();
        return direction;
    }

    public void setBubbleText(String text) {
        // Visibility is set here rather than at construction, so both triangles keep their layout
        // visibility until the first call.
        binding.bottomTriangle.setVisibility(triangleDirection ? VISIBLE : GONE);
        binding.leftTriangle.setVisibility(triangleDirection ? GONE : VISIBLE);
        binding.text.setText(text);
    }
}
