/*
 * Navigation target for the only-specific product list, carrying a keyword. Activity lookup and
 * the jump go through ActivityRouter.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataOnlySpecificProductList implements PageEntryData {

    /**
     * No SerializedName is used, so Gson matches the JSON key keyword by the field name itself.
     */
    public String keyword;

    @Override
    public String getCountryCode() {
        // There is no country_code field here, so a fixed empty string is returned instead.
        return "";
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.only_specific_product_list;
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
