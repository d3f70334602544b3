/*
 * AppCompatButton subclass that adds only the two-argument constructor, which layout inflation
 * uses, and no behaviour of its own.
 */
package com.garvevio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class RoundButton extends AppCompatButton {
    public RoundButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
