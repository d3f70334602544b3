/*
 * Supplies the values the app sends as request headers: user agent, language, country, currency
 * and bearer authorization. Country comes from channel info and falls back to the saved region.
 * Currency comes only from channel info. Authorization is built from the stored user's token.
 */
package com.garvevio.business_common.utils;

import unnamed.ChannelRegistry;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.RegionEntity;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.utils.StringUtils;

import unnamed.FormatUtils;
import unnamed.RegionStorage;
import unnamed.UserStorage;

/**
 * Description : 获取请求头参数的相关信息
 */
public class GetRequestHeader {

    private static String formatNullStr(@Nullable String value) {
        return value == null ? "" : value;
    }

    @Nullable
    public static String getUa() {
        // Reads the JVM http.agent property. If it is null or empty, the literal "Android" is
        // returned, so the result is never empty.
        String ua = System.getProperty("http.agent");
        String formatNullStr = formatNullStr(ua);
        if (StringUtils.isEmpty(formatNullStr)) {
            return "Android";
        }
        return formatNullStr;
    }

    @NonNull
    public static String getLang() {
        String lang = FormatUtils.getLanguage();
        // A null language becomes an empty string, so callers always get a non-null value.
        if (lang == null) {
            lang = "";
        }
        return lang;
    }

    @Nullable
    public static String getCountryCode() {
        String country_code = null;
        ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
        if (channelInfo != null) {
            country_code = channelInfo.country_code;
        }

        // The saved region is consulted only when channel info gave no country code. When neither
        // has one, the result is an empty string rather than null.
        if (TextUtils.isEmpty(country_code)) {
            RegionEntity regionEntity = RegionStorage.loadRegion();
            if (regionEntity != null) {
                country_code = regionEntity.code;
            }
        }

        return formatNullStr(country_code);
    }

    @Nullable
    public static String getCurrency() {
        ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
        if (channelInfo == null) {
            // Returns null when no channel is registered. The channel's currency field itself may
            // also be null.
            return null;
        }
        return channelInfo.default_currency_code;
    }

    @Nullable
    public static String getAuth() {
        UserInfo userInfo = UserStorage.getUserInfo();
        if (userInfo == null) {
            return null;
        }
        String token = userInfo.token;
        if (token == null || StringUtils.isEmpty(token)) {
            return null;
        }
        // A stored token "abc" yields "Bearer abc". A missing user or empty token yields null, so
        // callers can leave the header out.
        return "Bearer " + token;
    }
}
