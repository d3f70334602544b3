/*
 * Navigation target for the register page, carrying a prefilled keyword and a callback name. Both
 * are final and fixed at construction. It converts back to a login entry, and ActivityRouter
 * resolves and launches the page.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataRegister implements PageEntryData {

    public String country_code;
    public final String keyword;
    public final String h5CallbackFunctionName;

    public PageEntryDataRegister(String keyword, String h5CallbackFunctionName) {
        this.keyword = keyword;
        this.h5CallbackFunctionName = h5CallbackFunctionName;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.Register;
    }

    /**
     * Reverse of PageEntryDataLogin.getInstance: keyword becomes the login email and the callback
     * name is copied. country_code is not carried over, so it is null on the new object.
     */
    public PageEntryDataLogin getInstance() {
        PageEntryDataLogin pageEntryDataLogin = new PageEntryDataLogin();
        pageEntryDataLogin.email = keyword;
        pageEntryDataLogin.h5CallbackFunctionName = h5CallbackFunctionName;
        return pageEntryDataLogin;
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
