/*
 * Serializable holder for a name, an iso string and a code string, built either all at once or
 * empty and then filled field by field.
 */
package com.transsion.oraimostore.entity;

import java.io.Serializable;

public class AreaCodeEntity implements Serializable {
    public String name;
    public String iso;
    public String code;

    public AreaCodeEntity(String name, String iso, String code) {
        this.name = name;
        this.iso = iso;
        this.code = code;
    }

    public AreaCodeEntity() {
    }
}
