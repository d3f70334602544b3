/*
 * Entry data for the add-on page, built with a rule id. Its page type is fixed to addOn, and both
 * activity lookup and the jump are passed to ActivityRouter with this entry.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataAddOn implements PageEntryData {
    /** The rule's url key, given as the route's keyword. */
    @SerializedName("keyword")
    public String frontend_ruleId;
    /**
     * Empty or null leaves the entry open to every country in Jump.pageEntryDataValid.
     */
    public String country_code;

    public PageEntryDataAddOn(String frontend_ruleId) {
        this.frontend_ruleId = frontend_ruleId;
    }

    @Override
    public Class getActivity(PushPageType pushPageType) {
        return ActivityRouter.resolveActivity(this, pushPageType);
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.addOn;
    }

    @Override
    public boolean jump(Context context, Serializable parameter, boolean isLogin) {
        return ActivityRouter.jumpTo(this, context, parameter, isLogin);
    }
}
