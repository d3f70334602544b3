/*
 * Common view of a banner: its target type, keyword and image.
 */
package com.garvevio.java_data.entity;

public interface IBanner {
    public int getTargetType();
    public String getKeyword();
    public String getImage();
}
