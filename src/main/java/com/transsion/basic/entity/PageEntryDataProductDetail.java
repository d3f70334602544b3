/*
 * Navigation target for a product detail page, identified by product_id and reported as
 * product_detail. Two constructors differ only in whether they take a promotion id. Each of them
 * sets the final new-user gift id, and ActivityRouter resolves and launches the page.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataProductDetail implements PageEntryData {

    public String country_code;
    /**
     * Gson maps the JSON key keyword onto product_id.
     */
    @SerializedName(value = "keyword")
    public long product_id;//商品的id
    public Integer imperfectProductPromotionId;
    /**
     * Final, so both constructors must assign it, and a null Long is accepted.
     */
    public final Long new_user_gift_product_id;
    public Boolean zhongChouProduct;//是否是众筹商品

    /**
     * zhongChouProduct is set by neither constructor and stays null until assigned.
     */
    public PageEntryDataProductDetail(long product_id, Integer promotion_id, Long new_user_gift_product_id) {
        this.product_id = product_id;
        this.imperfectProductPromotionId = promotion_id;
        this.new_user_gift_product_id = new_user_gift_product_id;
    }

    /**
     * Leaves imperfectProductPromotionId null.
     */
    public PageEntryDataProductDetail(long product_id, Long new_user_gift_product_id) {
        this.product_id = product_id;
        this.new_user_gift_product_id = new_user_gift_product_id;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.product_detail;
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
