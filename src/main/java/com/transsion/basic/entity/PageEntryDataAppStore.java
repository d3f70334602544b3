/*
 * Entry data for the app store target. Jump's normalJump opens the store directly for this type
 * instead of starting an activity, while lookup and jumping still go through ActivityRouter.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataAppStore implements PageEntryData {
    /**
     * Null or empty imposes no country limit.
     */
    public String country_code;
    public String keyword;

    @Override
    public Class getActivity(PushPageType pushPageType) {
        return ActivityRouter.resolveActivity(this,pushPageType);
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.AppStore;
    }

    @Override
    public boolean jump(Context context, Serializable parameter, boolean isLogin) {
        return ActivityRouter.jumpTo(this,context,parameter,isLogin);
    }
}
