/*
 * Bank choice for a withdrawal list. getViewType always returns
 * RVViewType.Affiliate_withdraw_bank, and frontendSelected is a boolean flag carried with each
 * entry.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class AffiliateBank implements RVData {
    public long id;//银行的id
    public String bank_name;//银行的名称
    public boolean frontendSelected;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Affiliate_withdraw_bank;
    }
}
