/*
 * Describes a navigation target for the coupon list page, reported as coupon_list, with activity
 * lookup and launch delegated to ActivityRouter.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataCouponList implements PageEntryData {

    public String country_code;
    /**
     * Plain int with no constructor setting it, so it reads 0 unless the creator assigns it.
     */
    public int show_status;

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.coupon_list;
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
