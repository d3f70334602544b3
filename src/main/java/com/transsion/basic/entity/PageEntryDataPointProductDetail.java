/*
 * Navigation target for a points product detail page, reported as point_product_detail. Activity
 * resolution and launch are delegated to ActivityRouter.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataPointProductDetail implements PageEntryData {

    public String country_code;
    /**
     * Without a SerializedName, a JSON payload must use this field name. The id is 0 when it is
     * absent.
     */
    public long pointProductId;

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.point_product_detail;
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
