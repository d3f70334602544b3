/*
 * Entry data for the cs page. It is never country-restricted, and Jump fills frontend_h5_url from
 * the chat info before routing through ActivityRouter.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

/**
 * support cs
 *
 */
public class PageEntryDataCS implements PageEntryData {
    /**
     * Jump overwrites this with the chat link; a jump without valid chat info opens nothing.
     */
    public String frontend_h5_url;


    @Override
    public Class getActivity(PushPageType pushPageType) {
        return ActivityRouter.resolveActivity(this, pushPageType);
    }

    @Override
    public String getCountryCode() {
        return "";
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.cs;
    }

    @Override
    public boolean jump(Context context, Serializable parameter, boolean isLogin) {
        return ActivityRouter.jumpTo(this, context, parameter, isLogin);
    }
}
