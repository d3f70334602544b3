/*
 * Serializable suggestion row holding a type code, text and a frontendSelected flag, shown with
 * the SuggestionItem view type.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class SugSubject implements RVData, Serializable {
    public int type;
    public String text;
    public boolean frontendSelected;

    public SugSubject(int type, String text) {
        this.type = type;
        this.text = text;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.SuggestionItem;
    }
}
