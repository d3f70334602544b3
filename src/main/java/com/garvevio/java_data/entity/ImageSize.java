/*
 * Fixed square image sizes, each pairing a pixel width with a matching width-by-height size
 * string.
 */
package com.garvevio.java_data.entity;

public enum ImageSize {
    BIGGER(1080, "1080x1080"),
    FULL(720, "720x720"),
    HALF(360, "360x360"),
    one_third(240, "240x240"),
    QUARTER(180, "180x180");

    public final int width;
    public final String size;

    ImageSize(int w, String s) {
        width = w;
        size = s;
    }
}
