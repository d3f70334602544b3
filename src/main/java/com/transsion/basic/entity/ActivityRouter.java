/*
 * Maps a page type to the activity class that shows it, and starts navigation for page entry data.
 * resolveActivity switches on a PushPageType and, for most types, turns a fixed fully qualified
 * class name into a Class through loadClassByName, so this class holds no compile-time reference
 * to those activities. Each PageEntryData implementation forwards its getActivity and jump calls
 * here, and jumpTo hands the navigation to a new Jump object. A null result means either that no
 * activity is mapped or that the class could not be loaded.
 */
package com.transsion.basic.entity;

import android.content.Context;

import java.io.Serializable;

import unnamed.ErrorReporter;

public abstract class ActivityRouter {

    /**
     * Looks up the class with Class.forName, which uses this class's loader and initializes the
     * class it finds. If the name cannot be found, ErrorReporter.report is called and null is
     * returned, so callers must check for null.
     */
    public static Class loadClassByName(String className) {
        Class res = null;
        try {
            res = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The exception itself is not passed on, and execution falls through to return the
            // still-null res.
            ErrorReporter.report();
        }
        return res;
    }

    /**
     * Returns the activity class for type, or null. For example, search loads the search activity
     * by name. If that class is absent from the app, the result is also null, so a null result
     * cannot tell an unmapped type from a missing class.
     */
    public static Class resolveActivity(PageEntryData data, PushPageType type) {
        // A switch on a null enum throws NullPointerException, so a null type becomes a null
        // result here instead.
        if (type == null) {
            return null;
        }
        switch (type) {
            // Types with no activity in this method return null: chrome, login, address_list,
            // Point_order_submit, Checkout, SystemBrowser and AppStore.
            case chrome:
                return null;
            // Grouped cases share one activity: both product detail types here, and likewise
            // webview with cs, the two category types, and BeInvited with AffiliateEarn.
            case product_detail:
            case zhong_chou_product_detail:
                return loadClassByName("com.transsion.oraimostore.module.home.view.ProductDetailActivity");
            case webview:
            case cs:
                return loadClassByName("com.garvevio.business_common.activity.CommWebActivity");
            case category:
            case category_without_sort_widget:
                return loadClassByName("com.transsion.oraimostore.module.cart.view.CategoryOrCollectionActivity");
            case search:
                return loadClassByName("com.transsion.oraimostore.module.home.view.SearchActivity");
            case tagList:
                return loadClassByName("com.transsion.oraimostore.module.cart.view.TagActivity");
            case order_list:
                return loadClassByName("com.transsion.oraimostore.module.mine.view.OrderCenterActivity");
            case order_detail:
                return loadClassByName("com.garvevio.business_cart.activity.OrderDetailActivity");
            case login:
                return null;
            case coupon_list:
                return loadClassByName("com.obdeto.business_mine.coupon.CouponCenterActivity");
            case order_submitted:
                return loadClassByName("com.transsion.oraimostore.module.cart.view.SubmitOrderSuccessActivity");
            case Imperfect_product_list:
                return loadClassByName("com.obdeto.business_activity.ImperfectProductListActivity");
            case Point_home:
                return loadClassByName("com.obdeto.business_mine.point.home.PointActivity");
            case AffiliateRegister:
                return loadClassByName("com.obdeto.business_affiliate.activity.ApplyActivity");
            case Affiliate_profile:
                return loadClassByName("com.obdeto.business_affiliate.activity.AffiliateHomeActivity");
            case Invite:
                return loadClassByName("com.obdeto.business_mine.invite.InviteActivity");
            case BeInvited:
            case AffiliateEarn:
                return loadClassByName("com.obdeto.business_mine.invite.InputReferenceActivity");
            case Register:
                return loadClassByName("com.milavik.business_login.SignActivity");
            case AffiliateActivityList:
                return loadClassByName("com.obdeto.business_affiliate.activity.ActivityListActivity");
            case addOn:
                return loadClassByName("com.transsion.oraimostore.module.cart.view.CouDanActivity");
            case Point_history:
                return loadClassByName("com.obdeto.business_mine.point.history.PointHistoryActivity");
            case Point_order_detail:
                return loadClassByName("com.obdeto.business_mine.point.order_detail.PointOrderDetailActivity");
            case point_product_detail:
                return loadClassByName("com.obdeto.business_mine.point.detail.PointProductDetailActivity");
            case point_checkout:
                return loadClassByName("com.obdeto.business_mine.point.checkout.PointCheckoutActivity");
            case address_list:
                return null;
            case Point_order_submit:
                return null;
            case Checkout:
                return null;
            case Wishlist:
                return loadClassByName("com.garvevio.business_cart.activity.WishlistActivity");
            case Cart:
                return loadClassByName("com.transsion.oraimostore.module.main.view.CartActivity");
            case MyOwned:
                return loadClassByName("com.obdeto.business_mine.me_home.OwnActivity");
            case WriteFeedback:
                return loadClassByName("com.obdeto.business_mine.me_home.SugSubjectListActivity");
            case MyFeedbackList:
                return loadClassByName("com.obdeto.business_mine.me_home.MyFeedbackListActivity");
            case FangWei:
                return loadClassByName("com.obdeto.business_mine.activity.AuthActivity");
            case SystemBrowser:
                return null;
            case AppStore:
                return null;
            // Loads the same class as order_submitted.
            case ReturnFromPayPay:
                return loadClassByName("com.transsion.oraimostore.module.cart.view.SubmitOrderSuccessActivity");
            case review_center:
                return loadClassByName("com.transsion.oraimostore.module.mine.view.ReviewCenterActivity");
            case only_specific_product_list:
                return loadClassByName("com.transsion.oraimostore.module.cart.view.SpecificSkuProductListActivity");
            case zhong_chou_home:
                return loadClassByName("com.obdeto.business_activity.ZhongChouListActivity");
            case notification_list:
                return loadClassByName("com.obdeto.business_mine.dialog.MsgListActivity");
            case notification_center:
                return loadClassByName("com.obdeto.business_mine.activity.MsgCenterActivity");
            case new_user_gift_product_list:
                return loadClassByName("com.garvevio.business_cart.activity.NewUserGiftProductListActivity");

        }
        // Reached by any constant without a case, such as home_page, which this method never maps
        // to an activity.
        return null;
    }

    /**
     * Creates a new Jump on every call and returns its result. setting and checkLogin are passed
     * through unchanged, so Jump.jump decides what they mean.
     */
    public static boolean jumpTo(PageEntryData data, Context context, Serializable setting, boolean checkLogin) {
        return new Jump().jump(data, context, setting, checkLogin);
    }
}
