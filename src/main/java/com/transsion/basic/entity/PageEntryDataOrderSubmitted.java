/*
 * Describes the order-submitted page and carries the payment outcome to it. Besides the empty
 * constructor for filling fields directly, a second constructor derives its values from a
 * PageEntryDataPayPay. That constructor turns the PayPay order_type and payment-phase counters
 * into three Boolean flags. ActivityRouter resolves and launches the page.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.garvevio.java_data.PaymentInfo;

import java.io.Serializable;

public class PageEntryDataOrderSubmitted implements PageEntryData {

    public String country_code;
    public String order_sn;
    public PaymentInfo outOfProtocolOrderResultEntity;
    public String payment_sn;
    @Deprecated
    public String success_url;
    @Deprecated
    public String pending_url;
    @Deprecated
    public String callback_url;
    public Boolean zhongChou;
    //首付为全款
    public Boolean zhongChouQuanKuan;
    //最后一期尾款
    public Boolean zhongChouFinalInstallment;

    public PageEntryDataOrderSubmitted() {
    }

    /**
     * Copies order_sn, the payment info and payment_sn. country_code and the deprecated URL fields
     * are not copied and stay null.
     */
    public PageEntryDataOrderSubmitted(PageEntryDataPayPay dataPayPay) {
        this.order_sn = dataPayPay.order_sn;
        this.outOfProtocolOrderResultEntity = dataPayPay.outOfProtocolOrderResultEntity;
        this.payment_sn = dataPayPay.payment_sn;
        this.zhongChou = dataPayPay.order_type == 3;
        // Example: order_type 3 with total_payment_phase_qty 1 makes zhongChou and
        // zhongChouQuanKuan true.
        this.zhongChouQuanKuan = dataPayPay.order_type == 3 && dataPayPay.total_payment_phase_qty == 1;
        // Example: order_type 3 at phase 3 of 3 gives true, but phase 2 of 3, a single-phase
        // order, or any order_type other than 3 gives false.
        this.zhongChouFinalInstallment = dataPayPay.order_type == 3 && dataPayPay.current_payment_phase_number == dataPayPay.total_payment_phase_qty
                && dataPayPay.total_payment_phase_qty > 1;
    }

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.order_submitted;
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
