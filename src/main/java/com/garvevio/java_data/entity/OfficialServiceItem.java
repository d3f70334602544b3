/*
 * Serializable entry with a target type, keyword, an image, a dark image and a name.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class OfficialServiceItem implements Serializable {
    public int target_type;
    public String keyword;
    public String image;
    public String dark_image;
    public String name;
}
