/*
 * Carries the data for opening the search page: the search text, which Gson reads from the JSON
 * key keyword, an autoSearch flag and a country code. getActivity and jump forward to
 * ActivityRouter.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataSearch implements PageEntryData {
    //"country_code": "in",
    public String country_code;
    @SerializedName("keyword")
    public String searchText;

    public boolean autoSearch;

    /**
     * country_code stays null after this constructor.
     */
    public PageEntryDataSearch(boolean auto, String search) {
        autoSearch = auto;
        searchText = search;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.search;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    /**
     * Resolves the type passed in rather than getPageType().
     */
    @Override
    public Class getActivity(PushPageType type) {
        return ActivityRouter.resolveActivity(this, type);
    }

    @Override
    public boolean jump(Context context, Serializable setting, boolean checkLogin) {
        return ActivityRouter.jumpTo(this, context, setting, checkLogin);
    }
}
