/*
 * Carries the parameters for opening a category listing and decides which of two page types
 * applies. Fields come from the constructor or from direct assignment. getPageType reads
 * target_type to pick the category page or its variant without a sort widget. ActivityRouter then
 * resolves and launches the activity from this object.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataCategoryList implements PageEntryData {

    public String country_code;
    /**
     * Gson fills cid from the JSON key keyword, so payloads must use that name rather than cid.
     */
    @SerializedName("keyword")
    public long cid;
    public String activityTitle;
    public boolean oldApi;
    public boolean withoutSortWidget;

    public int target_type;

    public PageEntryDataCategoryList(String activityTitle, long cid, boolean oldApi, boolean withoutSortWidget) {
        this.activityTitle = activityTitle;
        this.cid = cid;
        this.oldApi = oldApi;
        this.withoutSortWidget = withoutSortWidget;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        // Only an exact match with category's typeValue gives category, and every other value
        // gives the without-sort-widget type. The choice rests on target_type alone, not on the
        // withoutSortWidget flag, and the constructor never sets target_type, so it holds 0 unless
        // assigned later.
        if (target_type == PushPageType.category.typeValue.intValue()) {
                return PushPageType.category;
        } else {
            return PushPageType.category_without_sort_widget;
        }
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
