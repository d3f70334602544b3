/*
 * Activity detail holding the ranking list and translation. Unlike AffiliateActivity, its id and
 * its start and end times are numeric.
 */
package com.garvevio.java_data.entity.response;

import java.util.List;

public class AffiliateActivityDetail {
    public List<AffiliateUserRanking> user_ranking;//排行榜
    public String name;//活动名称
    public String url_key;//活动详情url
    public long id;
    public boolean has_been_attend;//是否参加过这个活动 true 为参加
    public long start_time;
    public long end_time;
    public AffiliateTranslation translation;
}
