/*
 * Holds an image URL, a resource id and a ratio, all final and fixed at construction.
 */
package com.garvevio.java_data.entity;

public class DrawableInfo {
    public DrawableInfo(String imageUrl, int resId, float ratio) {
        this.imageUrl = imageUrl;
        this.resId = resId;
        this.ratio = ratio;
    }

    public final String imageUrl;

    public final int resId;

    public final float ratio;
}
