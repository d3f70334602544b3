/*
 * Forwards every selection change of an AppCompatEditText to one optional listener, after the base
 * class has handled it; setOnSelectionChangedListener replaces any earlier listener, and passing
 * null stops forwarding.
 */
package com.garvevio.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

public class SelectionEditText extends AppCompatEditText {
    public OnSelectionChangedListener listener;

    public SelectionEditText(Context context) {
        super(context);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // Super runs first, so the listener is called only after the framework's own handling.
        super.onSelectionChanged(selStart, selEnd);
        if (listener != null) {
            listener.onSelectionChanged(selStart, selEnd);
        }
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selStart, int selEnd);
    }
}
