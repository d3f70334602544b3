/*
 * Holds the inputs for opening the checkout page, whose page type is fixed at Checkout. Four
 * constructors serve different entry routes: reach-gift refer type plus the imperfect fields, a
 * promotion id only, a refer type alone, and the full set with the zhongChou and installment
 * fields. Each final field must be assigned in every constructor, so routes that don't use the
 * zhongChou fields set them to null or 0 explicitly. Activity lookup and launch go through
 * ActivityRouter.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

public class PageEntryDataCheckout implements PageEntryData {

    public String country_code;
    public final String trackingEventSource;
    public Integer refer_type_for_reach_gift;
    public final Long crowdfunding_product_id;
    public final Integer is_paid_in_full;
    public final Boolean finalInstallment;
    /**
     * Primitive, so routes without these fields carry 0 rather than null.
     */
    public final int zhongChouCount;
    public final String zhongChouOrderSn;
    public Integer imperfectPromotionId;
    public Long imperfectProductId;
    public Integer imperfectCount;
    public final Integer cart_type;

    /**
     * The int referType is autoboxed into refer_type_for_reach_gift, so it is never null on this
     * path. cart_type copies cartFlag as given, null included.
     */
    public PageEntryDataCheckout(String trackingEventSource, Integer imperfectPromotionId, Long imperfectProductId, Integer imperfectCount, int referType, Integer cartFlag) {
        this.trackingEventSource = trackingEventSource;
        this.imperfectPromotionId = imperfectPromotionId;
        this.imperfectProductId = imperfectProductId;
        this.imperfectCount = imperfectCount;
        this.refer_type_for_reach_gift = referType;
        this.crowdfunding_product_id = null;
        this.is_paid_in_full = null;
        this.finalInstallment = null;
        this.zhongChouCount = 0;
        this.zhongChouOrderSn = null;
        this.cart_type = cartFlag;
    }

    /**
     * refer_type_for_reach_gift, imperfectProductId and imperfectCount are not final and go
     * unassigned here, so they stay null.
     */
    public PageEntryDataCheckout(String trackingEventSource, Integer imperfectPromotionId, Integer cartFlag) {
        this.trackingEventSource = trackingEventSource;
        this.imperfectPromotionId = imperfectPromotionId;
        this.crowdfunding_product_id = null;
        this.is_paid_in_full = null;
        this.finalInstallment = null;
        this.zhongChouCount = 0;
        this.zhongChouOrderSn = null;
        this.cart_type = cartFlag;
    }

    /**
     * cart_type is fixed at 1 instead of coming from the caller, and trackingEventSource is null.
     * All three imperfect fields stay null.
     */
    public PageEntryDataCheckout(int referType) {
        this.trackingEventSource = null;
        this.refer_type_for_reach_gift = referType;
        this.crowdfunding_product_id = null;
        this.is_paid_in_full = null;
        this.finalInstallment = null;
        this.zhongChouCount = 0;
        this.zhongChouOrderSn = null;
        this.cart_type = 1;
    }

    /**
     * Only this constructor fills crowdfunding_product_id, is_paid_in_full, finalInstallment,
     * zhongChouCount and zhongChouOrderSn from arguments. The boxed isFinalInstallment makes
     * finalInstallment non-null here, while every other path leaves it null. The imperfect fields
     * stay null.
     */
    public PageEntryDataCheckout(int referType, String trackingEventSource, Long crowdfundingProductId, Integer isPaidInFull, boolean isFinalInstallment,
                                 int zhongChouCount, String zhongChouOrderSn, Integer cartFlag) {
        this.trackingEventSource = trackingEventSource;
        this.refer_type_for_reach_gift = referType;
        this.crowdfunding_product_id = crowdfundingProductId;
        this.is_paid_in_full = isPaidInFull;
        this.finalInstallment = isFinalInstallment;
        this.zhongChouCount = zhongChouCount;
        this.zhongChouOrderSn = zhongChouOrderSn;
        this.cart_type = cartFlag;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.Checkout;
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
