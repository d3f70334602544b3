/*
 * Entry data for the tagList type, with a keyword, a name, a PoolType and a country code.
 * getActivity and jump forward to ActivityRouter, which loads the tag activity by class name;
 * PushPageType gives tagList code 5.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataTagOrRuleList implements PageEntryData {
    //"country_code": "in",
    public String country_code;
    public String keyword;
    public String name;
    public PoolType poolType;

    @Override
    public PushPageType getPageType() {
        return PushPageType.tagList;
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
