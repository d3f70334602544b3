/*
 * Entry data for the address list, carrying an address id and a selection flag. Its page type is
 * fixed, and routing is delegated to ActivityRouter.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataAddressList implements PageEntryData {
    public long addressId;
    public boolean selectMode;
    /**
     * Empty or null means no country restriction when Jump validates the entry.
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
        return PushPageType.address_list;
    }

    @Override
    public boolean jump(Context context, Serializable parameter, boolean isLogin) {
        return ActivityRouter.jumpTo(this,context,parameter,isLogin);
    }
}
