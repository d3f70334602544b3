/*
 * Custom ConstraintLayout whose constructor (the one Android uses when inflating from XML) does
 * one thing: it inflates the load-more layout binding directly into itself.
 */
package com.garvevio.module_recycler_view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LoadMoreBinding;

public class LoadMoreCard extends ConstraintLayout {
    public LoadMoreCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LoadMoreBinding.inflate(LayoutInflater.from(context), this);
    }
}
