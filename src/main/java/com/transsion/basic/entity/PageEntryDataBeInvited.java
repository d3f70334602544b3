/*
 * Entry data for BeInvited. After login, Jump runs a user-asset request and opens the page only if
 * it approves, with no toast on refusal.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataBeInvited implements PageEntryData {
    /**
     * Null or empty means the entry passes the country check.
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
        return PushPageType.BeInvited;
    }

    @Override
    public boolean jump(Context context, Serializable parameter, boolean isLogin) {
        return ActivityRouter.jumpTo(this,context,parameter,isLogin);
    }
}
