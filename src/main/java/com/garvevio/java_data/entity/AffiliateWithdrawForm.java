/*
 * Fieldless list item whose only job is to report the affiliate-withdraw-form view type.
 */
package com.garvevio.java_data.entity;

public class AffiliateWithdrawForm implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.Affiliate_withdraw_form;
    }
}
