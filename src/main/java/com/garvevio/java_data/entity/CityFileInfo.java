/*
 * Describes a per-language file by its URI and MD5; invalid() returns true as soon as any one of
 * the three fields is empty.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.utils.StringUtils;

public class CityFileInfo {
    public String language_code;
    public String uri;
    public String md5;

    public boolean invalid() {
        if(StringUtils.isEmpty(language_code)) return true;
        if(StringUtils.isEmpty(uri)) return true;
        return StringUtils.isEmpty(md5);
    }
}
