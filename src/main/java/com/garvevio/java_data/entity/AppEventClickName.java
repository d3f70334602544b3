/*
 * Event names for user actions, grouped by area: account, product, cart, checkout, settings,
 * gifts, grab products, wishlist, categories, search, reviews, push, coupons, points and
 * addresses. Each constant is a fixed string. Most strings repeat the constant name without its
 * prefix, but several do not, so search reports by the string value, not by the name.
 */
package com.garvevio.java_data.entity;

public class AppEventClickName {
    public static final String app_event_name_login = "login";
    public static final String app_event_name_logout = "logout";
    public static final String app_event_name_register = "register";
    public static final String app_event_name_product = "product";

    public static final String app_event_name_add_to_cart = "add_to_cart";
    /**
     * The same "purchase" text is also a value in AppPageEventName, so the string alone does not
     * show which set an event came from.
     */
    public static final String app_event_name_purchase = "purchase";

    public static final String app_event_name_buy_it_now = "buy_it_now";
    /**
     * Shares the text "confirm_order" with AppPageEventName in the same way.
     */
    public static final String app_event_name_confirm_order = "confirm_order";
    public static final String app_event_name_setting = "setting";
    /**
     * Subscription setting events build on the setting prefix: notifications and subscribe are
     * children of setting_subscription_setting.
     */
    public static final String app_event_name_setting_subscription_setting_notifications = "setting_subscription_setting_notifications";
    public static final String app_event_name_setting_subscription_setting_subscribe = "setting_subscription_setting_subscribe";
    public static final String app_event_name_setting_subscription_setting = "setting_subscription_setting";
    /**
     * Opening, confirming and cancelling the clear-cache step each have their own name, so the
     * three can be counted apart.
     */
    public static final String app_event_name_setting_clear_cache = "setting_clear_cache";
    public static final String app_event_name_setting_clear_cache_confirm = "setting_clear_cache_confirm";
    public static final String app_event_name_setting_clear_cache_cancel = "setting_clear_cache_cancel";
    public static final String app_event_name_setting_about_app = "setting_about_app";
    public static final String app_event_name_setting_faq = "setting_faq";
    public static final String app_event_name_setting_shipping_address = "setting_shipping_address";
    public static final String app_event_name_setting_country = "setting_country";
    public static final String app_event_name_setting_country_select = "setting_country_select";
    public static final String app_event_name_setting_currency = "setting_currency";
    public static final String app_event_name_setting_currency_select = "setting_currency_select";
    public static final String app_event_name_setting_language = "setting_language";
    public static final String app_event_name_setting_language_select = "setting_language_select";
    public static final String app_event_name_setting_check_for_update = "setting_check_for_update";
    public static final String app_event_name_select_shipping_method = "select_shipping_method";
    public static final String app_event_name_select_payment = "select_payment";
    /**
     * Gift events follow a view, click, add, cancel lifecycle, and the grab-product events below
     * repeat the same four steps.
     */
    public static final String app_event_name_view_gift = "view_gift";
    public static final String app_event_name_click_gift = "click_gift";
    public static final String app_event_name_add_gift = "add_gift";
    public static final String app_event_name_cancel_gift = "cancel_gift";

    public static final String app_event_name_view_grab_product = "view_grab_product";
    public static final String app_event_name_click_grab_product = "click_grab_product";
    public static final String app_event_name_add_grab_product = "add_grab_product";
    public static final String app_event_name_cancel_grab_product = "cancel_grab_product";
    public static final String app_event_name_cancel_order = "cancel_order";


    /**
     * The value is "ads_banner_click", not the constant name.
     */
    public static final String app_event_name_home_advertisement_click = "ads_banner_click";
    /**
     * The value is "top_banner_click".
     */
    public static final String app_event_name_home_banner_click = "top_banner_click";
    /**
     * The value is "share_product".
     */
    public static final String app_event_name_click_product_share = "share_product";

    public static final String app_event_name_add_to_wishlist = "add_to_wishlist";
    public static final String app_event_name_remove_wishlist = "remove_wishlist";

    public static final String app_event_name_checkout = "checkout";

    /**
     * Increase and reduce are separate events, not one event with a signed amount.
     */
    public static final String app_event_name_cart_increase_qty = "cart_increase_qty";
    public static final String app_event_name_cart_reduce_qty = "cart_reduce_qty";
    public static final String app_event_name_remove_cart = "remove_cart";

    public static final String app_event_name_check_item = "check_item";

    public static final String app_event_name_click_cart = "click_cart";

    /**
     * The value puts the verb last ("filter_list"), the reverse of the constant name; the sort
     * event does the same.
     */
    public static final String app_event_name_click_list_filter = "filter_list";
    public static final String app_event_name_click_list_sort = "sort_list";
    /**
     * 只记录点了我的订单按钮
     */
    public static final String app_event_name_click_view_my_order_button = "click_success_order";

    public static final String app_event_name_click_category = "click_category";
    /**
     * The value is "click_secondary_category".
     */
    public static final String app_event_name_click_category_arrow = "click_secondary_category";
    public static final String app_event_name_click_category_banner = "click_category_banner";

    public static final String app_event_name_search = "search";

    /**
     * Like and unlike are a matched pair, as are use and cancel for coupons and points below.
     */
    public static final String app_event_name_like_review = "like_review";
    public static final String app_event_name_unlike_review = "unlike_review";

    public static final String app_event_name_add_review = "add_review";


    public static final String app_event_name_click_push_notification = "click_push_notification";

    /**
     * 使用优惠券
     */
    public static final String app_event_name_use_coupon = "use_coupon";
    /**
     * 取消使用优惠券
     */
    public static final String app_event_name_cancel_coupon = "cancel_coupon";


    public static final String app_event_name_use_point = "use_point";
    public static final String app_event_name_cancel_point = "cancel_point";


    /**
     * Holds a general address event beside the specific add and remove names.
     */
    public static final String app_event_name_address_event = "address_event";
    public static final String app_event_name_add_address = "add_address";
    public static final String app_event_name_remove_address = "remove_address";

    public static final String app_event_name_subscription = "subscription";
}
