/*
 * Per-language activity text and images; prize_image_object reuses InviteInfo.InviteBannerObject
 * for its url, width and height.
 */
package com.garvevio.java_data.entity.response;

public class AffiliateTranslation {
    public String activity_id;
    public String language_code;
    public String name;//活动名称
    public String description;//活动描述
    public String banner;//活动内容里面的图片
    public String prize_img;//排行榜 ⚠️ ⚠️⚠️ 图片按次序
    public InviteInfo.InviteBannerObject prize_image_object;
}
