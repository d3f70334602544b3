/*
 * Navigation target for the order list that selects an order type. The page type is fixed at
 * order_list, and ActivityRouter does the activity lookup and the launch.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataOrderList implements PageEntryData {

    public String country_code;
    /**
     * Gson maps the JSON key keyword onto orderType.
     */
    @SerializedName(value = "keyword")
    public int orderType;

    /**
     * The only constructor. country_code stays null unless assigned afterwards.
     */
    public PageEntryDataOrderList(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.order_list;
    }

    @Override
    public Class getActivity(PushPageType currentPageType) {
        return ActivityRouter.resolveActivity(this, currentPageType);
    }

    @Override
    public boolean jump(Context context, Serializable bundle, boolean isFinish) {
       return ActivityRouter.jumpTo(this,context,bundle,isFinish);
    }
}
