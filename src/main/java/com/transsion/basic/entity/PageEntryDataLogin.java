/*
 * Navigation target for the login page that carries an email and a callback name, and can be
 * turned into a register entry.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataLogin implements PageEntryData {

    public String country_code;
    public String email;
    public String h5CallbackFunctionName;
    @Override
    public String getCountryCode() {
        return country_code;
    }

    /**
     * Maps email to the register entry's keyword and copies the callback name, while country_code
     * is not carried. PageEntryDataRegister.getInstance does the reverse mapping, so these two
     * fields round-trip.
     */
    public PageEntryDataRegister getInstance() {
        return new PageEntryDataRegister(email, h5CallbackFunctionName);
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.login;
    }

    @Override
    public Class getActivity(PushPageType currentPageType) {
        return ActivityRouter.resolveActivity(this, currentPageType);
    }

    @Override
    public boolean jump(Context context, Serializable bundle, boolean isFinish) {
        return ActivityRouter.jumpTo(this, context, bundle, isFinish);
    }
}
