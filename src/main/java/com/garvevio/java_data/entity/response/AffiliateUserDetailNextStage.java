/*
 * Next commission stage bounds, rate and remaining difference, all as strings.
 */
package com.garvevio.java_data.entity.response;

public class AffiliateUserDetailNextStage {
    public String stage_end;
    public String stage_rate;
    public String stage_start;
    public String difference;
}
