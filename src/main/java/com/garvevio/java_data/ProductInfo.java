/*
 * Holds one product's detail data as parsed from JSON, plus frontend-only fields, and derives
 * stock, status, option and review-count values from it. Most queries read the products list of
 * per-SKU MainProductEntity entries and fall back to main_product only when that list is null or
 * empty. Null entries in the lists are skipped rather than causing a failure.
 * setAttributeIdForOption walks the shared attribute groups and writes availability, stock count
 * and group ID into each option, using skuWithOptionExists and getSkuCount, so with products still
 * null every option ends up unavailable with a count of 0. ReviewOverview and the product itself
 * report fixed view types for list display.
 */
package com.garvevio.java_data;

import com.google.gson.annotations.SerializedName;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.entity.IntroductionImage;
import com.garvevio.java_data.entity.ItemSecure;
import com.garvevio.java_data.entity.ProductManual;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.UpdateCartParamCache;
import com.garvevio.java_data.option_utils.IOption;
import com.garvevio.java_data.option_utils.ISku;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AttributeListHolder;

public class ProductInfo implements Serializable, Cloneable, RVData {
    public String full_title;
    public String description;
    public List<String> image;//主图集合
    public ArrayList<AttributeEntity> attribute;//属性选项集合，用户选择的属性都在此
    public ReviewOverview review;//某个产品的评论
    public RankInfo rank_info;//是否在排行榜上处于什么排名
    public String start_time;
    public String end_time;
    public long start_timestamp;
    public long end_timestamp;
    public int product_type;
    public int qty;
    public MainProductEntity main_product;
    /**
     * Reads the JSON key "products" and also accepts "product" as an alternate key when
     * deserializing.
     */
    @SerializedName(alternate = "product", value = "products")
    public List<MainProductEntity> products;//含有各种属性选项的产品
    public List<String> thumb_image;
    public List<SellingPointEntity> promotion_label;//产品卖点，介绍中
    public List<SellingPointEntity> selling_point_label;//产品卖点，标题下方
    public List<MainProductEntity.Video> side_video;//产品旁边的动图列表，视频
    public List<String> youtube_code;//产品介绍中，YouTube的视频代码的列表
    public List<IntroductionImage> description_screenshot;
    public List<IntroductionImage> description_dark_screenshot;
    public ProductManual product_manual;//产品说明书
    public int estimated_shipping_days;//目的地到收货地址的物流天数
    public int can_pay_part_amount;//是否可以分期付款订单
    public int is_remind;//是否已开启通知提醒
    public int remind_me_qty;//目前开启通知提醒的人数
    public int user_qty;
    public String promotion_title;
    public int active;
    public String shipping_fee_h5_url;
    public List<ItemSecure> security;
    public String crowdfunding_rule_h5_url;
    public int crowdfunding_stage;
    public String funded_amount;
    public String progress_percent_text;
    public long main_crowdfunding_product_id;
    public String return_point_url;
    /**
     * Reads "product_group_id" and also accepts "crowdfunding_product_group_id" for the same
     * field.
     */
    @SerializedName(alternate = "crowdfunding_product_group_id", value = "product_group_id")
    public long product_group_id;
    public String track_category_name;//这里用于打点传入
    public Ambience ambience;
    public long current_timestamp;//当前服务器时间戳
    public boolean frontendImperfectProduct;//在解析部分参数时，出现了解析失败，此类产品，需要删除掉，不应该在UI中被显示出来
    public long frontend_start_timestamp_for_countdown;//便于自定义Region的倒计时
    public long frontend_end_timestamp_for_countdown;//便于自定义Region的倒计时
    public UpdateCartParamCache frontendUpdateCartParamCache;//新的添加购物车数据的缓存
    /**
     * Final and starts empty, so callers add to it instead of replacing it; a clone shares this
     * same list instance with the original.
     */
    public final List<BigPicture> frontendBannerData = new ArrayList<>();

    /**
     * 全部产品的整体状态是已抢光
     *
     * @return true为已抢光
     */
    public boolean allSkuSoldOut() {
        // Without a SKU list the answer comes from main_product alone, and a missing main_product
        // counts as sold out.
        if (products == null || products.isEmpty()) {
            return main_product == null || main_product.out_of_stock(true);
        }
        // Returns false at the first SKU still in stock; because null entries are skipped, a list
        // holding only nulls is reported as sold out.
        for (MainProductEntity product : products) {
            if (product == null) {
                continue;
            }
            if (!product.out_of_stock(true)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same walk as allSkuSoldOut, but it judges each SKU by product_status instead of stock.
     */
    public boolean allSkuUnavailableOrSoldOut() {
        if (products == null || products.isEmpty()) {
            return main_product == null || isUnavailableOrSoldOut(main_product);
        }
        for (MainProductEntity product : products) {
            if (product == null) {
                continue;
            }
            if (!isUnavailableOrSoldOut(product)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only status 0 counts as available; any other value, such as 1 or -1, counts as unavailable
     * or sold out.
     */
    private static boolean isUnavailableOrSoldOut(MainProductEntity product) {
        return product.product_status != 0;
    }

    public static class MainProductEntity extends ProductEntity implements ISku {
        //单个产品选中的属性ID集合
        public List<AttributeEntity> attribute;
        public String final_payment_amount;
        public String first_payment_amount;
        public Video video;
        public String off_percent_text;//60%  --> 特定产品的折扣文案
        public int off_percent;//特定产品的折扣值
        public long time_remain;//远程发送的剩余秒数
        public long start_timestamp;
        public long end_timestamp;
        public long point_product_id;
        public String return_point;
        public String shop_price;
        public TimeRemainDetail time_remain_detail;
        public String time_remain_description;//直播间的产品列表的倒计时，倒计时底部描述文字

        /**
         * 远程发送的属性值，拼接成String
         */
        public String getOptionText(ProductInfo productInfo, String attributeQty) {
            // Maps each selected attribute to a display name, and StringUtils joins the names
            // together with attributeQty. When the product's global attribute list is present, the
            // name comes from the matching option there. The stored attribute_option_name is used
            // only when productInfo or its attribute list is null.
            return StringUtils.getAttributeStr(attribute, new StringUtils.TToString<AttributeEntity>() {
                @Override
                public String getString(AttributeEntity o) {
                    if (o == null) return "";
                    //解析全局属性中是否有当前属性组，找不到时返回空字符串
                    if (productInfo != null && productInfo.attribute != null) {
                        for (AttributeEntity target : productInfo.attribute) {
                            if (target == null) continue;
                            List<AttributeEntity.AttributeOption> attributeOption = target.attribute_option;
                            if (attributeOption == null) continue;
                            for (AttributeEntity.AttributeOption item : attributeOption) {
                                if (item == null) continue;
                                // Options are matched by ID across every attribute group, and the
                                // first match wins.
                                if (item.id == o.attribute_option_id) {
                                    //option selected right now
                                    return item.name;
                                }
                            }
                        }
                        // The global list exists but holds no matching option, so an empty name is
                        // returned and the stored option name is not used.
                        return "";
                    }
                    //全局属性为空则使用组合中的Option Name
                    return o.attribute_option_name;
                }
            }, attributeQty);
        }

        /**
         * A cover image without a video URL, or a URL without a cover, both count as no video.
         */
        public boolean videoExists() {
            //只有封面图而没有视频地址时，视为没有视频
            String videoUrl = getVideoUrl();
            String videoCover = getVideoCover();
            return StringUtils.isNotEmpty(videoUrl) && StringUtils.isNotEmpty(videoCover);
        }

        /**
         * The WebM source is preferred; MP4 is used only when WebM is empty, and null is returned
         * when both are empty.
         */
        public String getVideoUrl() {
            if (video == null) return null;
            if (StringUtils.isNotEmpty(video.video_webm)) {
                return video.video_webm;
            } else if (StringUtils.isNotEmpty(video.video_mp4)) {
                return video.video_mp4;
            } else {
                return null;
            }
        }

        public String getVideoCover() {
            if (video == null) return null;
            if (StringUtils.isNotEmpty(video.video_image)) {
                return video.video_image;
            } else return null;
        }

        /**
         * Uses the same out_of_stock(true) check that allSkuSoldOut applies to each SKU.
         */
        @Override
        public boolean soldOut() {
            return out_of_stock(true);
        }

        @Override
        public boolean optionDataValid(boolean powerLogProduct) {
            return AttributeListHolder.isOptionDataValid(this, powerLogProduct);
        }

        @Override
        public List<? extends IOption> optionCollection() {
            // Returns the attribute list itself, which may be null.
            return attribute;
        }

        public static class TimeRemainDetail implements Serializable {
            public String end_color;
            public String start_color;
            public int color_direction;
            public String app_icon;
        }

        public static class Video implements Serializable {
            public String video_webm;
            public String video_mp4;
            public String video_image;
            public boolean frontendClickProxyVisibility = true;

            /**
             * Applies the same rule as the outer videoExists, requiring a cover and at least one
             * of the two video sources.
             */
            public boolean videoExists() {
                if (StringUtils.isEmpty(video_image)) return false;
                return StringUtils.isNotEmpty(video_webm) || StringUtils.isNotEmpty(video_mp4);
            }
        }
    }

    public static class ReviewOverview implements Serializable, RVData {
        public int review_qty;
        public String star_level;
        public List<StarStatEntity> stat;

        public float getStarScore() {
            try {
                // A null or non-numeric star_level makes parseFloat throw, and the catch then
                // reports a full 5 stars.
                return Float.parseFloat(star_level);
            } catch (Exception e) {
                return 5f;
            }
        }

        public String getReviewQtyStr() {
            return ProductInfo.getReviewQtyStr(review_qty);
        }

        @Override
        public RVViewType getViewType() {
            return RVViewType.product_detail_review_header;
        }

        public static class StarStatEntity implements Serializable {
            public int star;
            public int qty;
            public int rate;

            public String getReviewQtyStr() {
                return ProductInfo.getReviewQtyStr(qty);
            }
        }
    }

    public static class Ambience implements Serializable {
        public String image;
        public int width;
        public int height;
    }

    public static String getReviewQtyStr(int qty) {
        // Integer division truncates the value: 999 gives "999", 1500 gives "1k+", and 2500000
        // gives "2kk+".
        return qty < 1000 ? String.valueOf(qty)
                : (qty < 1000000 ? (qty / 1000) + "k+" : (qty / 1000000) + "kk+");
    }

    @Override
    public ProductInfo clone() {
        try {
            // Object.clone copies only the fields, so the lists and nested entities are shared
            // with the original.
            return (ProductInfo) super.clone();
        } catch (CloneNotSupportedException ignored) {
            return this;
        }
    }

    /**
     * Returns -1 when there is no status data to report.
     */
    public int getFirstSkuStatus() {
        if (products != null && !products.isEmpty()) {
            //有产品状态的数据，因此不要返回只是入口配置的数据
            ProductEntity product = products.get(0);
            if (product == null) {
                return -1;
            }
            return product.product_status;
        } else if (main_product != null) {
            return main_product.product_status;
        }
        return -1;
    }

    /**
     * Counterpart of getFirstSkuStatus that returns an empty string where that method returns -1.
     */
    public String getFirstSkuStatusTips() {
        if (products != null && !products.isEmpty()) {
            //有产品状态的数据，因此不要返回只是入口配置的数据
            ProductEntity product = products.get(0);
            if (product == null) {
                return "";
            }
            return product.product_status_tips;
        } else if (main_product != null) {
            return main_product.product_status_tips;
        }
        return "";
    }

    /**
     * Adds up qty over every SKU whose attribute list contains this option; for example, two SKUs
     * with the option and qty 3 and 4 give 7. A null option or null products list gives 0.
     */
    public int getSkuCount(AttributeEntity.AttributeOption option) {
        if (option != null) {
            if (products != null) {
                int result = 0;
                for (MainProductEntity product : products) {
                    if (product == null) continue;
                    List<AttributeEntity> attributes = product.attribute;
                    if (attributes == null) continue;
                    for (AttributeEntity o : attributes) {
                        if (o == null) continue;
                        if (o.attribute_option_id == option.id) {
                            result += product.qty;
                            // Stops scanning this SKU's attributes so that its qty is counted only
                            // once.
                            break;
                        }
                    }
                }
                return result;
            }
        }
        return 0;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.product_detail_header;
    }

    /**
     * 为各属性选项填充属性组ID、库存、是否可选等前端数据，跳过为空的属性和选项
     *
     * @param needCheckProductStatus 写入每个选项的frontendPointProduct
     */
    public void setAttributeIdForOption(boolean needCheckProductStatus) {
        // Fills the frontend fields of each option in every non-empty attribute group. Groups and
        // options that are null are skipped.
        if (attribute != null && !attribute.isEmpty()) {
            int attributeSize = attribute.size();
            for (int i = 0; i < attributeSize; i++) {
                AttributeEntity attributeEntity = attribute.get(i);
                if (attributeEntity == null) continue;
                List<AttributeEntity.AttributeOption> attribute_option = attributeEntity.attribute_option;
                if (attribute_option == null || attribute_option.isEmpty()) continue;
                attributeEntity.initOption();
                for (AttributeEntity.AttributeOption option : attribute_option) {
                    if (option == null) continue;//个别奇葩网络数据，单个对象为空直接continue
                    //第一组属性，是否可选
                    if (i == 0) {
                        option.setAvailable(skuWithOptionExists(option));
                    }
                    //产品库存
                    option.frontendSkuCount = getSkuCount(option);
                    //属性组ID
                    option.frontendAttributeId = attributeEntity.attribute_id;
                    option.frontendPointProduct = needCheckProductStatus;
                }
            }
        }
    }

    /**
     * option must be non-null whenever products has entries, because its id is read for each
     * comparison.
     */
    public boolean skuWithOptionExists(AttributeEntity.AttributeOption option) {
        if (products == null) return false;
        for (MainProductEntity product : products) {
            if (product == null) continue;
            List<AttributeEntity> attributes = product.attribute;
            if (attributes == null) continue;
            for (AttributeEntity o : attributes) {
                if (o == null) continue;
                if (o.attribute_option_id == option.id) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Produces one "attribute_id: attribute" line for each non-null attribute group, or an
        // empty string when there are none.
        StringBuilder sb = new StringBuilder();
        if (attribute != null && !attribute.isEmpty()) {
            for (AttributeEntity item : attribute) {
                if (item == null) continue;
                sb.append(String.format("%s: %s\n", item.attribute_id, item));
            }
        }
        return sb.toString();
    }
}
