/*
 * Describes a navigation target for the cart page. getPageType returns the fixed Cart type, and
 * both the activity lookup and the launch are handed to ActivityRouter with this object as the
 * target.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataCart implements PageEntryData {

    public String country_code;

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.Cart;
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
