/*
 * Entry data for the webview type. Gson fills url from the JSON key keyword, alongside
 * frontendName and a country code. getActivity and jump forward to ActivityRouter, which opens
 * webview and cs with the same web activity.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataWebView implements PageEntryData {
    //"country_code": "in",
    public String country_code;

    @SerializedName("keyword")
    public String url;

    public String frontendName;

    /**
     * country_code is left null by this constructor.
     */
    public PageEntryDataWebView(String u, String fn) {
        url = u;
        frontendName = fn;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.webview;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public Class getActivity(PushPageType type) {
        return ActivityRouter.resolveActivity(this, type);
    }

    @Override
    public boolean jump(Context context, Serializable setting, boolean checkLogin) {
        return ActivityRouter.jumpTo(this, context, setting, checkLogin);
    }
}
