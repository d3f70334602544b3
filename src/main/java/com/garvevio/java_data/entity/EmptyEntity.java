/*
 * Empty-state row holding a background colour, an icon, texts and a button action, all fixed at
 * construction. bgColor is boxed, so null can be passed when no colour is set.
 */
package com.garvevio.java_data.entity;

public class EmptyEntity implements RVData {
    public EmptyEntity(Integer bgColor, int iconResId, String title, String content, String buttonText, Runnable buttonAction) {
        this.bgColor = bgColor;
        this.iconResId = iconResId;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.buttonAction = buttonAction;
    }

    public final Integer bgColor;
    public final int iconResId;
    public final String title;
    public final String content;
    public final String buttonText;

    public final Runnable buttonAction;

    @Override
    public RVViewType getViewType() {
        return RVViewType.empty;
    }
}
