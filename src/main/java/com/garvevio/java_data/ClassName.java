/*
 * Holds fully qualified activity class names as plain strings spread across several package roots.
 * Nothing here checks that these classes exist. Renaming or moving a target activity leaves its
 * string stale with no compile error, so each value must be updated by hand to match the package
 * and class name exactly, letter case included.
 */
package com.garvevio.java_data;

public class ClassName {
    public static final String activity_new_user_gift_product_list_activity = "com.garvevio.business_cart.activity.NewUserGiftProductListActivity";

    public static final String ACTIVITY_PRODUCT_DETAIL = "com.transsion.oraimostore.module.home.view.ProductDetailActivity";
    public static final String ACTIVITY_CATEGORY_OR_COLLECTION = "com.transsion.oraimostore.module.cart.view.CategoryOrCollectionActivity";
    public static final String ACTIVITY_SPECIFIC_SKU_PRODUCT_LIST = "com.transsion.oraimostore.module.cart.view.SpecificSkuProductListActivity";
    public static final String ACTIVITY_COUPON_CENTER = "com.obdeto.business_mine.coupon.CouponCenterActivity";

    public static final String ACTIVITY_REGISTER = "com.milavik.business_login.SignActivity";

    public static final String ACTIVITY_ZHONG_CHOU_HOME = "com.obdeto.business_activity.ZhongChouListActivity";
    public static final String ACTIVITY_IMPERFECT_PRODUCT_LIST = "com.obdeto.business_activity.ImperfectProductListActivity";

    public static final String ACTIVITY_FANG_WEI = "com.obdeto.business_mine.activity.AuthActivity";

    public static final String ACTIVITY_WEB = "com.garvevio.business_common.activity.CommWebActivity";

    public static final String ACTIVITY_CART = "com.transsion.oraimostore.module.main.view.CartActivity";

    public static final String ACTIVITY_ADDRESS_EDIT = "com.transsion.oraimostore.module.mine.view.AddressEditActivity";
    public static final String ACTIVITY_OWN = "com.obdeto.business_mine.me_home.OwnActivity";
    public static final String ACTIVITY_SEARCH = "com.transsion.oraimostore.module.home.view.SearchActivity";
    public static final String ACTIVITY_ORDER_SUBMITTED = "com.transsion.oraimostore.module.cart.view.SubmitOrderSuccessActivity";
    public static final String ACTIVITY_WISH_LIST = "com.garvevio.business_cart.activity.WishlistActivity";
    public static final String ACTIVITY_REVIEW_CENTER = "com.transsion.oraimostore.module.mine.view.ReviewCenterActivity";
    public static final String ACTIVITY_ORDER_CENTER = "com.transsion.oraimostore.module.mine.view.OrderCenterActivity";
    public static final String ACTIVITY_FEEDBACK_LIST = "com.obdeto.business_mine.me_home.MyFeedbackListActivity";

    public static final String ACTIVITY_WRITE_FEEDBACK = "com.obdeto.business_mine.me_home.SugSubjectListActivity";


    public static final String ACTIVITY_ORDER_DETAIL = "com.garvevio.business_cart.activity.OrderDetailActivity";

    public static final String ACTIVITY_NOTIFICATION_CENTER = "com.obdeto.business_mine.activity.MsgCenterActivity";
    public static final String ACTIVITY_NOTIFICATION_LIST = "com.obdeto.business_mine.dialog.MsgListActivity";

    public static final String ACTIVITY_INVITE = "com.obdeto.business_mine.invite.InviteActivity";
    public static final String ACTIVITY_BE_INVITED = "com.obdeto.business_mine.invite.InputReferenceActivity";

    public static final String ACTIVITY_COU_DAN = "com.transsion.oraimostore.module.cart.view.CouDanActivity";
    public static final String ACTIVITY_TAG = "com.transsion.oraimostore.module.cart.view.TagActivity";

    public static final String ACTIVITY_POINT_CHECKOUT = "com.obdeto.business_mine.point.checkout.PointCheckoutActivity";
    public static final String ACTIVITY_POINT_ORDER_DETAIL = "com.obdeto.business_mine.point.order_detail.PointOrderDetailActivity";
    public static final String ACTIVITY_POINT_HISTORY = "com.obdeto.business_mine.point.history.PointHistoryActivity";
    public static final String ACTIVITY_POINT_HOME = "com.obdeto.business_mine.point.home.PointActivity";
    public static final String ACTIVITY_POINT_PRODUCT_DETAIL = "com.obdeto.business_mine.point.detail.PointProductDetailActivity";

    public static final String ACTIVITY_AFFILIATE_REGISTER = "com.obdeto.business_affiliate.activity.ApplyActivity";
    public static final String ACTIVITY_AFFILIATE_PROFILE = "com.obdeto.business_affiliate.activity.AffiliateHomeActivity";
    public static final String ACTIVITY_AFFILIATE_ACTIVITY_LIST = "com.obdeto.business_affiliate.activity.ActivityListActivity";

}
