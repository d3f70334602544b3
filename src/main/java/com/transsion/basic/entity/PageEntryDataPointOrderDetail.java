/*
 * Navigation target for a points order detail, identified by sn and reported as
 * Point_order_detail. ActivityRouter handles lookup and launch.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataPointOrderDetail implements PageEntryData {

    public String country_code;
    /**
     * Gson maps the JSON key keyword onto sn.
     */
    @SerializedName(value = "keyword")
    public String sn;

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.Point_order_detail;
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
