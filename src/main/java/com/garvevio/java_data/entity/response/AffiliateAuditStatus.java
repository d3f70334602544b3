/*
 * Holder for a single int audit status code, described on the field.
 */
package com.garvevio.java_data.entity.response;

public class AffiliateAuditStatus {
    /**
     *   0 尚未申请中心帐号(申请按钮)
     *   1 已申请(未通过)(审核详情按钮)
     *   2 已成为中心帐号(提现按钮)
     */
    public int audit_status;
}
