/*
 * Entry data for the affiliate profile page. The page type is fixed, and activity lookup and
 * jumping are delegated to ActivityRouter.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataAffiliateProfile implements PageEntryData {
    /**
     * Null or empty imposes no country limit in Jump.pageEntryDataValid.
     */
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
        return PushPageType.Affiliate_profile;
    }

    @Override
    public boolean jump(Context context, Serializable parameter, boolean isLogin) {
        return ActivityRouter.jumpTo(this,context,parameter,isLogin);
    }
}
