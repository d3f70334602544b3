/*
 * Entry data for the SystemBrowser type, holding a country code and a keyword. ActivityRouter maps
 * SystemBrowser to no activity, so getActivity(getPageType()) returns null; jump forwards to
 * ActivityRouter.jumpTo.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataSystemBrowser implements PageEntryData {
    //"country_code": "in",
    public String country_code;
    public String keyword;
    @Override
    public PushPageType getPageType() {
        return PushPageType.SystemBrowser;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public Class getActivity(PushPageType type) {
        return ActivityRouter.resolveActivity(this, type);
    }

    @Override
    public boolean jump(Context context, Serializable setting, boolean checkLogin) {
        return ActivityRouter.jumpTo(this, context, setting, checkLogin);
    }

}
