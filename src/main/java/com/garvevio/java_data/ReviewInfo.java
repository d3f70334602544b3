/*
 * Holds one parsed product review together with frontend display state, and exposes it as a list
 * item, as an expandable two-line text item and as exposure data. The display text is stored as an
 * untyped field and handed out only when it is a CharSequence. The star rating is kept as a string
 * and converted to and from a float.
 */
package com.garvevio.java_data;

import com.garvevio.java_data.entity.FrontendReviewImage;
import com.garvevio.java_data.entity.IExposureData;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.TwoLineEntity;

import java.io.Serializable;
import java.util.List;

public class ReviewInfo implements Serializable, RVData, TwoLineEntity, IExposureData {
    public long review_id;
    public String rating;//评分星级
    public HelpfulInfo helpful;
    public String title;
    public String content;
    public List<String> images;
    public List<String> attribute;
    public String nick_name;
    public String email;//邮箱地址
    public String popular_review_tip;
    public String sku;
    public String full_title;
    public String main_thumb_image;
    public String created_at;//时间
    public String reply;//评论回复
    public String status;

    public int user_helpful_status;
    public long product_group_id;
    public long product_id;

    public int like_view_status;

    public Object frontendSpannableString;
    public List<FrontendReviewImage> frontendReviewImageList;
    public boolean frontendUnfold;

    /**
     * The review ID serves as the exposure identifier, so two reviews with the same ID are treated
     * as the same item.
     */
    @Override
    public long frontendExposureDataId() {
        return review_id;
    }

    @Override
    public CharSequence frontendSpannableString() {
        // Any stored value that is not a CharSequence, including null, yields null.
        if (frontendSpannableString instanceof CharSequence)
            return (CharSequence) frontendSpannableString;
        return null;
    }

    @Override
    public void setFrontendSpannableString(CharSequence spannableString) {
        frontendSpannableString = spannableString;
    }

    @Override
    public boolean frontendUnfold() {
        return frontendUnfold;
    }

    @Override
    public void setFrontendUnfold(boolean unfold) {
        this.frontendUnfold = unfold;
    }

    public static class HelpfulInfo implements Serializable {
        public int liked;
        public int unliked;
    }

    public float getStarScore() {
        try {
            // A missing or unparsable rating falls back to 5 stars.
            return Float.parseFloat(rating);
        } catch (Exception e) {
            return 5f;
        }
    }

    public void setRating(float score) {
        // Stores the float's string form, so 4f becomes "4.0", which getStarScore parses back to
        // 4.0.
        this.rating = String.valueOf(score);
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.product_detail_review;
    }
}
