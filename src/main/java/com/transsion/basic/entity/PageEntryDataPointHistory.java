/*
 * Navigation target for the points history page, carrying a tab index and an extra int value.
 * ActivityRouter resolves and opens it.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataPointHistory implements PageEntryData {

    public String country_code;
    /**
     * Gson reads tab_index from the keyword key. Both ints default to 0 when not supplied.
     */
    @SerializedName(value = "keyword")
    public int tab_index;
    public int value;

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.Point_history;
    }

    @Override
    public Class getActivity(PushPageType currentPageType) {
        return ActivityRouter.resolveActivity(this, currentPageType);
    }

    @Override
    public boolean jump(Context context, Serializable bundle, boolean isFinish) {
        return ActivityRouter.jumpTo(this, context, bundle, isFinish);
    }
}
