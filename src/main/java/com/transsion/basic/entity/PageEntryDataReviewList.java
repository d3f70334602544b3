/*
 * Navigation target for the review center, reported as review_center, that carries which review
 * tab to open. ActivityRouter resolves and launches it.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataReviewList implements PageEntryData {

    public String country_code;
    /**
     * Gson maps the JSON key keyword onto tab_index.
     */
    @SerializedName(value = "keyword")
    public int tab_index;//评论tab索引

    /**
     * The only constructor, so a tab index is always given. country_code stays null until
     * assigned.
     */
    public PageEntryDataReviewList(int tab_index) {
        this.tab_index = tab_index;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.review_center;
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
