/*
 * Entry data for AffiliateRegister, with a keyword and affiliate code fixed at construction.
 * Routing goes through ActivityRouter, while Jump checks the affiliate setting before the jump and
 * the audit status after login.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataAffiliateRegister implements PageEntryData {
    public final String keyword;
    public final String affiliate_code;

    /**
     * The only mutable field; null or empty means no country limit.
     */
    public String country_code;

    public PageEntryDataAffiliateRegister(String keyword, String affiliate_code) {
        this.keyword = keyword;
        this.affiliate_code = affiliate_code;
    }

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
        return PushPageType.AffiliateRegister;
    }

    @Override
    public boolean jump(Context context, Serializable parameter, boolean isLogin) {
        return ActivityRouter.jumpTo(this,context,parameter,isLogin);
    }
}
