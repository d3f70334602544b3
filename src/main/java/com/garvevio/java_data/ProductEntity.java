/*
 * Product as shown in grids and lists. It is filled from server data with Gson and extended with
 * frontend fields for edit mode, selection and tracking. setPageAndSection stamps page and section
 * context onto a mixed list, reaching products directly, through a GetProduct adapter, or through
 * PointItemDataProduct's own fields. The helpers read raw server values: active uses 0 for
 * "active", review counts are shortened for display, star_level falls back to 5, and stock comes
 * from product_status or from qty against minimum_order.
 */
package com.garvevio.java_data;

import com.google.gson.annotations.SerializedName;
import com.garvevio.java_data.entity.PointItemDataProduct;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

import java.io.Serializable;
import java.util.List;

public class ProductEntity extends BaseCategoryEntity implements Serializable, RVData {

    /**
     * Adapter that lets setPageAndSection find the ProductEntity behind a list row of another
     * type; returning null marks that row as not reached.
     */
    public interface GetProduct {

        ProductEntity getFrom(Object data);
    }

    /**
     * Free gift attached to a product; OrderDetailProduct.gift uses the same type.
     */
    public static class Gift implements Serializable {

        public long gift_rule_id;
        public long gift_product_id;
        public String main_image;
        public String main_title;
        public String free_gift_tip;
        public int qty;
    }

    /**
     * Gson reads this from product_id or from crowdfunding_product_id, so crowdfunding products
     * land in the same field.
     */
    @SerializedName(alternate = "crowdfunding_product_id", value = "product_id")
    public long product_id;
    public String sku;
    public String main_thumb_image;
    public String full_title;
    public List<SellingPointEntity> promotion_label;
    public List<SellingPointEntity> selling_point_label;
    public String final_price;
    public String market_price;
    public int limit_qty;
    public int minimum_order;
    /**
     * Inverted flag: 0 means active and any other value means inactive, so the default 0 makes a
     * new instance active. Use setActive and isActive rather than the raw number.
     */
    public int active = 0;
    public int qty;
    public int review_qty;
    public String star_level;

    public boolean showDivider;

    public List<String> color_images;

    public String crowdfunding_title;

    public String preview_3d_model_glb;

    public String promotion_title;

    public String main_image;
    public Gift gift;

    public String product_url;

    public int is_wish;  // 是否加入心愿单
    public int point_product_type;

    public int product_status;
    public int product_type;
    public String product_status_tips;

    public String track_category_name;

    public String track_final_price;

    public String ean;
    @SerializedName("icon")
    public String frontendImperfectTitleTag;
    /**
     * The server key "package" is a Java keyword, so the field needs another name and this
     * mapping.
     */
    @SerializedName("package")
    public String package2;  // 原 package
    /**
     * Boxed, so null can be told apart from an id of 0.
     */
    public Integer frontendImperfectProductPromotionId;  // 次品专区需要此字段
    public boolean frontendEditMode; // 是否处于编辑模式
    public boolean frontendSelected; // 是否处于被选中状态

    public String frontendImperfectLeftTopIcon;

    public boolean frontendUnavailable;

    public long frontendCid;

    public int frontendCount;

    /**
     * Boxed Boolean with three states (null, true and false); unboxing a null throws
     * NullPointerException.
     */
    public Boolean frontendNewUserGiftProduct;

    public long new_user_gift_product_id;

    public long exchange_point;

    public String frontendListName;
    public String frontendPageType;
    public String frontendPageName;
    public String frontendSectionType;
    public String frontendSectionName;
    public String frontendLastPageType;
    public String frontendLastPageName;

    /**
     * Walks the list once and writes the six page and section values onto each item it can reach.
     * It returns true only if every item was reached, and false for a null or empty list without
     * touching anything. An item that is neither a point item nor a ProductEntity goes to gp. If
     * gp is null or returns null, that item is skipped and the result becomes false, but later
     * items are still stamped. Example: a ProductEntity followed by a String, with gp null, stamps
     * the first item and returns false.
     */
    public static boolean setPageAndSection(List<?> products, String pageType, String pageName,
                                            String sectionType, String sectionName,
                                            String lastPageType, String lastPageName,
                                            GetProduct gp) {
        if (products == null || products.isEmpty()) {
            return false;
        }
        boolean flag = true;
        for (Object data : products) {
            // Point items are stamped on their own fields and then skipped, so they never reach
            // the ProductEntity or gp branches and always count as reached.
            if (data instanceof PointItemDataProduct) {
                PointItemDataProduct point = (PointItemDataProduct) data;
                point.frontendPageType = pageType;
                point.frontendPageName = pageName;
                point.frontendSectionType = sectionType;
                point.frontendSectionName = sectionName;
                ((PointItemDataProduct) data).frontendLastPageType = lastPageType;
                ((PointItemDataProduct) data).frontendLastPageName = lastPageName;
                continue;
            }

            ProductEntity product;
            // Direct instances are checked first, so gp is called only for other types, even when
            // it is given.
            if (data instanceof ProductEntity) {
                product = (ProductEntity) data;
            } else if (gp != null) {
                product = gp.getFrom(data);
            } else {
                product = null;
            }
            if (product != null) {
                product.frontendPageType = pageType;
                product.frontendPageName = pageName;
                product.frontendSectionType = sectionType;
                product.frontendSectionName = sectionName;
                product.frontendLastPageType = lastPageType;
                product.frontendLastPageName = lastPageName;
            } else {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_grid_item;
    }

    /**
     * Returns this so calls can be chained while building a list.
     */
    public ProductEntity setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        return this;
    }

    /**
     * Stores the inverse: true writes 0 and false writes 1, which matches isActive treating only 0
     * as active.
     */
    public ProductEntity setActive(boolean active) {
        if (active) {
            this.active = 0;
        } else {
            this.active = 1;
        }
        return this;
    }

    public boolean isActive() {
        return active == 0;
    }

    /**
     * Shortens with integer division, which truncates rather than rounds: 999 stays "999", 1500
     * gives "1k+" and 2500000 gives "2kk+". Negative counts are below 1000 and print unchanged.
     */
    public String getReviewQtyStr() {
        if (review_qty < 1000) {
            return String.valueOf(review_qty);
        }
        if (review_qty < 1000000) {
            return review_qty / 1000 + "k+";
        }
        return review_qty / 1000000 + "kk+";
    }

    /**
     * A null star_level makes Float.parseFloat throw NullPointerException, and a non-numeric one
     * throws NumberFormatException. Both are caught, the stack trace is printed, and the method
     * returns 5.0.
     */
    public float getStarLevel() {
        try {
            return Float.parseFloat(star_level);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 5.0f;
    }

    /**
     * With checkStatus, only product_status 1 counts as out of stock and qty is ignored. Otherwise
     * a product is out of stock when qty is 0 or less, or below minimum_order. Example: qty 3 with
     * minimum_order 5 is out of stock, while qty 5 with minimum_order 5 is not.
     */
    public boolean out_of_stock(boolean checkStatus) {
        if (checkStatus) {
            return product_status == 1;
        }

        if (qty <= 0) {
            return true;
        }

        return qty < minimum_order;
    }

    public RankInfo rank_info;

    /**
     * Prints only some fields, including target_type and keyword from the superclass; the frontend
     * and tracking fields are left out.
     */
    @Override
    public String toString() {
        return "ProductEntity{" +
                "target_type=" + target_type +
                ", keyword='" + keyword + '\'' +
                ", product_id=" + product_id +
                ", sku='" + sku + '\'' +
                ", main_thumb_image='" + main_thumb_image + '\'' +
                ", full_title='" + full_title + '\'' +
                ", promotion_label=" + promotion_label +
                ", selling_point_label=" + selling_point_label +
                ", final_price=" + final_price +
                ", market_price=" + market_price +
                ", active=" + active +
                ", qty=" + qty +
                ", review_qty=" + review_qty +
                ", star_level='" + star_level + '\'' +
                ", showDivider=" + showDivider +
                '}';
    }
}
