/*
 * Navigation target for an order detail page, identified by an order number and reported as
 * order_detail. ActivityRouter resolves and starts the activity.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataOrderDetail implements PageEntryData {

    public String country_code;
    /**
     * Gson maps the JSON key keyword onto order_sn.
     */
    @SerializedName(value = "keyword")
    public String order_sn;

    /**
     * The only constructor, so callers must supply the order number. country_code is left null
     * until assigned.
     */
    public PageEntryDataOrderDetail(String order_sn){
        this.order_sn=order_sn;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.order_detail;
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
