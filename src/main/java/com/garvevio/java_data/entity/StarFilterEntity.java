/*
 * Star filter option with a display name, a star value and a selected flag; ALL_STAR, which is -1,
 * is the star value for every star.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class StarFilterEntity implements Serializable {
    public String name;
    public int star;
    public boolean selected;

    public static final int ALL_STAR = -1;

    public StarFilterEntity(String name, int star) {
        this.name = name;
        this.star = star;
    }

    public StarFilterEntity setSelected(boolean selected) {
        // Returns this, so selection can be chained onto construction.
        this.selected = selected;
        return this;
    }

    public StarFilterEntity() {
    }

}
