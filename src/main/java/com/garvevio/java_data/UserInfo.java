/*
 * Parsed user profile and session data, which keeps the subscription flag as an int and exposes it
 * as a boolean.
 */
package com.garvevio.java_data;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    public String email;
    public String last_name;
    public String first_name;
    public String full_name;
    public String phone;
    public String country_code;
    public String token;
    /**
     * Reads the JSON key "service_token" into this field.
     */
    @SerializedName(value = "service_token")
    public String gpt_token;
    public String avatar;
    public String birthday;//生日
    public String password;
    public int is_vip;///< 是否是vip
    public int subscribed;
    public String social_id;
    public int platform;

    public boolean isSubscribed() {
        // Only the value 1 counts as subscribed; 0 and any other value read as false.
        return subscribed == 1;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed ? 1 : 0;
    }
}
