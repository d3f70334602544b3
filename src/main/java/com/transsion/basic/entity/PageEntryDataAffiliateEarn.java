/*
 * Entry data for the AffiliateEarn page. Routing is delegated to ActivityRouter, and Jump gives
 * this type its own pre-jump handling.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataAffiliateEarn implements PageEntryData {
    /**
     * Jump saves this to preferences, with a time in seconds, once the affiliate setting check
     * approves and just before the page opens.
     */
    public String affiliate_code;
    public String country_code;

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
        return PushPageType.AffiliateEarn;
    }

    @Override
    public boolean jump(Context context, Serializable parameter, boolean isLogin) {
        return ActivityRouter.jumpTo(this,context,parameter,isLogin);
    }
}
