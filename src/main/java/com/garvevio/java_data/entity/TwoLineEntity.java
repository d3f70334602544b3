/*
 * Contract for an item that keeps a folded or unfolded state and cached display text.
 */
package com.garvevio.java_data.entity;

public interface TwoLineEntity {
    boolean frontendUnfold();

    CharSequence frontendSpannableString();

    void setFrontendSpannableString(CharSequence spannableString);

    void setFrontendUnfold(boolean unfold);
}
