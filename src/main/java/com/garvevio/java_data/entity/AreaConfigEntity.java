/*
 * Per-channel, per-language address form config: for each field it holds whether it is shown,
 * whether it is required, its name and its placeholder. getCengJi builds the ordered region, city
 * and district chain from the shown levels. Phone and area number use subclasses of the field
 * type.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AreaConfigEntity implements Serializable {
    public String channel_code;
    public String language_code;

    public ConfigAttrs region;
    public ConfigAttrs city;
    public ConfigAttrs district;
    public ConfigAttrs zipcode;
    public ConfigAttrs street_address;
    public ConfigAttrs street_address_plus;
    public ConfigAttrs email;
    public ConfigAttrs first_name;
    public ConfigAttrs last_name;
    public ConfigAttrs whats_app_number;

    public PhoneNumber phone_number;
    public AreaNumber area_number;

    public String created_at;
    public String updated_at;

    /**
     * Adds levels in fixed order and stops at the first one that is null or not shown. Example:
     * region shown, city is_show 0, district shown gives only [region], because the district check
     * sits inside the city check. Never returns null; the list is empty when region is hidden.
     */
    public ArrayList<ConfigAttrs> getCengJi() {
        ArrayList<ConfigAttrs> list = new ArrayList<>();
        if (region != null && region.is_show == 1) {
            list.add(region);
            if (city != null && city.is_show == 1) {
                list.add(city);
                if (district != null && district.is_show == 1) {
                    list.add(district);
                }
            }
        }
        return list;
    }

    /**
     * Prints only channel, language, region, city, district and the timestamps; the other field
     * configs are left out.
     */
    @Override
    public String toString() {
        return "AreaConfigEntity{" +
                "channel_code='" + channel_code + '\'' +
                ", language_code='" + language_code + '\'' +
                ", region=" + region +
                ", city=" + city +
                ", district=" + district +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }

    public static class ConfigAttrs implements Serializable {
        /**
         * 0 不显示
         * 1 显示
         */
        public int is_show;
        public int is_required;

        public String name;
        public String placeholder;

        /**
         * Only 1 counts as shown; any other value hides the field.
         */
        public boolean isShow() {
            return is_show == 1;
        }

        /**
         * Holds one of the STATE_ constants below. Its default of 0 equals STATE_DISABLE.
         */
        public int state;
        /**
         * 未开始填写
         */
        public static final int STATE_DISABLE = 0;
        /**
         * 正在填写
         */
        public static final int STATE_EDITING = 1;
        /**
         * 已经选好
         */
        public static final int STATE_COMPLETE = 2;

        @Override
        public String toString() {
            return "ConfigAttrs{" +
                    "is_show=" + is_show +
                    ", name='" + name + '\'' +
                    ", placeholder='" + placeholder + '\'' +
                    '}';
        }
    }

    /**
     * Adds a length to the common field settings. AreaNumber adds nothing, but it is its own type.
     */
    public static class PhoneNumber extends ConfigAttrs {
        public int length;
    }

    public static class AreaNumber extends ConfigAttrs {
    }
}
