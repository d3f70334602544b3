/*
 * Holds order and payment identifiers under the ReturnFromPayPay page type. Its order_type and
 * phase counters are what PageEntryDataOrderSubmitted's copying constructor reads to derive its
 * zhongChou flags, so changing their meaning changes that class too.
 */
package com.transsion.basic.entity;

import android.content.Context;

import com.garvevio.java_data.PaymentInfo;

import java.io.Serializable;

public class PageEntryDataPayPay implements PageEntryData {

    public String country_code;
    public String order_sn;
    public int order_type;//3表示众筹订单
    /**
     * These counters are plain ints, so an unset pair is 0 and 0. PageEntryDataOrderSubmitted then
     * reports no final installment, because that needs a total above 1.
     */
    public int total_payment_phase_qty;//支付期数
    public int current_payment_phase_number;//当前是第几期
    public String payment_sn;
    public PaymentInfo outOfProtocolOrderResultEntity;
    @Deprecated
    public String success_url;
    @Deprecated
    public String pending_url;
    @Deprecated
    public String callback_url;

    @Override
    public String getCountryCode() {
        return country_code;
    }

    @Override
    public PushPageType getPageType() {
        return PushPageType.ReturnFromPayPay;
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
