/*
 * Holds one language option (code, display name and text direction) and exposes it as SettingData,
 * where getData gives the code and getName gives the display name.
 */
package com.garvevio.java_data;

import com.garvevio.java_data.entity.SettingData;

import java.io.Serializable;

public class LanguageEntity implements Serializable, SettingData {

    public String code;
    public String name;
    public String direction;

    @Override
    public String getData() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "LanguageEntity{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", direction='" + direction + '\'' +
                '}';
    }
}
