/*
 * Aggregate affiliate user response that groups base info, daily statistics, share links,
 * settings, the next stage and the current activity.
 */
package com.garvevio.java_data.entity.response;

import java.util.List;

public class AffiliateUserDetail {
    public AffiliateUserDetailBaseInfo base_info;
    public List<AffiliateUserDetailStatistics> statistics;
    public AffiliateUserDetailShareInfo share_info;
    public AffiliateUserDetailBaseInfo.BaseSetting base_setting;
    public AffiliateUserDetailNextStage next_stage;
    public AffiliateUserDetailActivity activity;
}
