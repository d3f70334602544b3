/*
 * Navigation target for the imperfect product list, carrying a promotion id. The page type is
 * fixed at Imperfect_product_list, and ActivityRouter resolves and launches it.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataImperfectProductList implements PageEntryData {

    public String country_code;
    /**
     * Gson reads promotion_id from the keyword key. Being an Integer, it stays null when the key
     * is absent.
     */
    @SerializedName(value = "keyword")
    public Integer promotion_id;

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.Imperfect_product_list;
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
