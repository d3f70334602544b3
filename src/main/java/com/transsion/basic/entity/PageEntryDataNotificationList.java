/*
 * Navigation target for the notification list that carries which tab to open. The page type is
 * fixed at notification_list, and ActivityRouter handles lookup and launch.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataNotificationList implements PageEntryData {

    public String country_code;
    /**
     * Gson fills tab_index from the keyword key, and without that key it stays 0.
     */
    @SerializedName(value = "keyword")
    public int tab_index;//通知列表tab索引

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.notification_list;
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
