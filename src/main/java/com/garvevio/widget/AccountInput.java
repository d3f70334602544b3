/*
 * Labeled text field widget. Each constructor reads a title and hint from styled attributes,
 * inflates its layout binding into itself, and then wires the listeners, in that order because the
 * listeners use the binding, title and hint. Tapping anywhere on the root opens the soft keyboard
 * and puts the cursor at the end of the field. Focus changes go to registered listeners first and
 * then restyle the underline, hint, helper text and clear button. The clear button is visible only
 * while the field is focused and non-empty, a rule kept by both the focus listener and a text
 * watcher.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountLayoutBinding;
import unnamed.ClickListener;
import unnamed.ColorRes;
import unnamed.InputMethodUtils;
import unnamed.ResourceUtils;
import unnamed.StyleableAttrs;

public class AccountInput extends ConstraintLayout {
    public final AccountLayoutBinding binding;
    public final String title;
    public final String hint;
    /**
     * External focus listeners, called in the order they were added; the same listener added twice
     * is called twice, and the list is emptied on detach.
     */
    public final List<OnFocusChangeListener> listeners = new ArrayList<>();

    public AccountInput(Context context) {
        super(context);

        // With no attribute set and no default style, only theme values can fill the result, so
        // title and hint may both be null.
        String[] attrs = readAttributes(context, null, 0);

        title = attrs[0];
        hint = attrs[1];
        // attachToRoot is true, so the inflated views become children of this layout; this must
        // happen before setupListeners, which dereferences binding.
        binding = AccountLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        setupListeners();
    }

    public AccountInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        String[] result = readAttributes(context, attrs, 0);
        title = result[0];
        hint = result[1];
        binding = AccountLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        setupListeners();
    }

    public AccountInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String[] attrs2 = readAttributes(context, attrs, defStyleAttr);
        title = attrs2[0];
        hint = attrs2[1];
        binding = AccountLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        setupListeners();
    }

    /**
     * Must run after binding, title and hint are assigned, since it uses all three and finishes by
     * applying the title text and the hint.
     */
    private void setupListeners() {
        this.binding.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The keyboard is shown, the field focused, and the cursor moved to the end of the
                // current text; for "abc" the selection becomes 3.
                InputMethodUtils.showSoftInput(binding.input);
                binding.input.requestFocus();
                int length = binding.input.getText().length();
                binding.input.setSelection(length);
            }
        });
        this.binding.input.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Registered listeners see the event before this widget restyles itself, and they
                // receive the inner input view rather than this layout.
                for (OnFocusChangeListener listener : listeners) {
                    listener.onFocusChange(v, hasFocus);
                }
                if (hasFocus) {
                    binding.hintText.setVisibility(View.GONE);
                    binding.helperText.setVisibility(GONE);
                    binding.underline.setColors(ResourceUtils.getColor(getContext(), ColorRes.theme_green), ResourceUtils.getColor(getContext(), ColorRes.placeholder_f9f9f9));
                    // Gaining focus shows the clear button only if the field already holds text.
                    binding.clearButton.setVisibility(hasText() ? VISIBLE : GONE);
                }
                else {
                    binding.clearButton.setVisibility(GONE);
                    binding.underline.setColors(ResourceUtils.getColor(getContext(), ColorRes.placeholder_f9f9f9), ResourceUtils.getColor(getContext(), ColorRes.placeholder_f9f9f9));
                    // Gray is passed as both underline colors, and the lost-focus event is then
                    // handed to InputMethodUtils.
                    InputMethodUtils.onFocusChanged(v, hasFocus);
                }
            }
        });
        this.binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text changed while the field is unfocused, such as through setText, keeps the
                // clear button hidden.
                boolean hasFocus = binding.input.hasFocus();
                if (hasFocus) {
                    binding.clearButton.setVisibility( hasText() ? VISIBLE : GONE);
                }
                else {
                    binding.clearButton.setVisibility(GONE);
                }
            }
        });
        this.binding.clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which hides the clear button
                // because the field is now empty.
                binding.input.setText("");
            }
        });

        binding.titleText.setText(title);
        binding.input.setHint(hint);
    }

    public void addFocusListener(View.OnFocusChangeListener listener) {
        this.listeners.add(listener);
    }

    public void setText(String text) {
        if (this.binding == null) {
            return;
        }
        // Text that StringUtils.isEmpty reports as empty is ignored, so this method cannot clear
        // the field; the current content stays as it is.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        binding.input.setText(text);
    }

    @NonNull
    public String getText() {
        return binding.input.getText().toString();
    }

    public final boolean hasText() {
        return binding.input.getText().length() > 0;
    }

    /**
     * Reads the LoadingButton styleable set: button_text goes to index 0 (the title) and
     * button_hint to index 1 (the hint). Only attributes actually present are visited, so a
     * missing one leaves its slot null. The TypedArray is recycled before returning and must not
     * be used afterwards.
     */
    public final String[] readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.LoadingButton, defStyleAttr, 0);
        int N = a.getIndexCount();
        String[] result = new String[2];
        for (int i = 0; i < N; i ++) {
            int index = a.getIndex(i);
            if (index == StyleableAttrs.LoadingButton_button_text) {
                result[0] = a.getString(index);
            }
            else if (index ==  StyleableAttrs.LoadingButton_button_hint) {
                result[1] = a.getString(index);
            }
        }
        a.recycle();
        return result;
    }

    @Override
    public void onDetachedFromWindow() {
        // Listeners added before detaching are dropped, so after the view is re-attached they must
        // be added again to keep receiving focus events.
        listeners.clear();
        super.onDetachedFromWindow();
    }
}
