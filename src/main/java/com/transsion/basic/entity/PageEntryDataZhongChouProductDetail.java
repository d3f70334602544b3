/*
 * Entry data for the zhong_chou_product_detail type. Gson fills the int crowdfunding_product_id
 * from the JSON key keyword, so that value must parse as a number. ActivityRouter opens this type
 * with the same activity as product_detail, and PushPageType gives it code 35 with no login
 * required.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageEntryDataZhongChouProductDetail implements PageEntryData {
    //"country_code": "in",
    public String country_code;

    @SerializedName("keyword")
    public int crowdfunding_product_id;

    /**
     * country_code stays null after this constructor.
     */
    public PageEntryDataZhongChouProductDetail(int id) {
        crowdfunding_product_id = id;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.zhong_chou_product_detail;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public Class getActivity(PushPageType type) {
        return ActivityRouter.resolveActivity(this, type);
    }

    @Override
    public boolean jump(Context context, Serializable setting, boolean checkLogin) {
        return ActivityRouter.jumpTo(this, context, setting, checkLogin);
    }
}
