/*
 * Home title row holding a text that is fixed at construction.
 */
package com.garvevio.java_data.entity;

public class HomeTitle  implements RVData {
    public HomeTitle(String text) {
        this.text = text;
    }

    public final String text;
    @Override
    public RVViewType getViewType() {
        return RVViewType.home_title;
    }
}
