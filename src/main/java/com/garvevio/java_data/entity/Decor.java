package com.garvevio.java_data.entity;

/**
 * Spacing a list row asks for around itself (left, top, right, bottom, in px), kept on the row's view.
 */
public class Decor {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Decor(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
