/*
 * Serializable region record; the two-argument constructor sets name and code and leaves image
 * null.
 */
package com.garvevio.java_data;

import java.io.Serializable;

public class RegionEntity implements Serializable {
    
    public String name;
    public String code;
    public String image;

    public RegionEntity(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public RegionEntity() {
    }
}
