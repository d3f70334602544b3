/*
 * Entry data for the zhong_chou_home type, carrying only a country code. getActivity and jump
 * forward to ActivityRouter, which loads the list activity by name. PushPageType gives this type
 * code 34 with no login required.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataZhongChouHome implements PageEntryData {
    //"country_code": "in"
    public String country_code;

    @Override
    public PushPageType getPageType() {
        return PushPageType.zhong_chou_home;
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
