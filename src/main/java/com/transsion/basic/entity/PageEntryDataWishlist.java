/*
 * Entry data for the Wishlist type, carrying only a country code. getActivity and jump forward to
 * ActivityRouter, which loads the wishlist activity by name. PushPageType gives Wishlist code 22
 * and marks it as needing login.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataWishlist implements PageEntryData {
    //"country_code": "in"
    public String country_code;

    @Override
    public PushPageType getPageType() {
        return PushPageType.Wishlist;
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
