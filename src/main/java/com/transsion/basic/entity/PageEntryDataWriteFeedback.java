/*
 * Entry data for the WriteFeedback type, carrying only a country code. getActivity and jump
 * forward to ActivityRouter, which loads the feedback subject list activity. PushPageType gives
 * WriteFeedback code 25 and marks it as needing login.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataWriteFeedback implements PageEntryData {
    //"country_code": "in"
    public String country_code;

    @Override
    public PushPageType getPageType() {
        return PushPageType.WriteFeedback;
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
