/*
 * Static helpers that read or remove a key in a Gson JsonObject, doing nothing or returning an
 * empty string when the object is null or the key is empty.
 */
package com.garvevio.java_data.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;

public class InstallRequest implements Serializable {

    public static final String UTM_KEY_DEEP_LINK = "deeplink";

    public static String getValue(JsonObject jsonObject, String key) {
        if (jsonObject == null || StringUtils.isEmpty(key)) {
            return "";
        }
        JsonElement element = jsonObject.get(key);
        if (element == null) {
            return "";
        }

        // getAsString throws when the element cannot be read as one string, for example a JSON
        // object; that exception is swallowed and an empty string returned.
        try {
            return element.getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    public static void removeKey(JsonObject jsonObject, String key) {
        if (jsonObject == null || StringUtils.isEmpty(key)) {
            return;
        }
        jsonObject.remove(key);
    }
}
