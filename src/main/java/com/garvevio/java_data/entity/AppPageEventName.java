/*
 * Event names for page views and app launches, each a fixed string. Several values differ from
 * their constant names, and two are marked deprecated.
 */
package com.garvevio.java_data.entity;

public class AppPageEventName {
    /**
     * First-open is split by install source into two names, separate from the plain open_app
     * event.
     */
    public static final String app_event_name_google_play_first_open_app = "google_play_first_open_app";
    public static final String app_event_name_palm_store_first_open_app = "palm_store_first_open_app";
    public static final String app_event_name_open_app = "open_app";

    public static final String app_event_name_view_home = "view_home";
    /**
     * Deprecated, but the string is unchanged, so old and new data can still be told apart.
     */
    @Deprecated
    public static final String app_event_name_view_addon = "view_addon";
    public static final String app_event_name_begin_checkout = "begin_checkout";
    /**
     * Same text as the purchase and confirm_order values in AppEventClickName.
     */
    public static final String app_event_name_purchase = "purchase";
    public static final String app_event_name_confirm_order = "confirm_order";
    @Deprecated
    public static final String app_event_name_view_wishlist = "view_wishlist";
    public static final String app_event_name_view_cart = "view_cart";
    public static final String app_event_name_view_coupon = "view_coupon";
    /**
     * The values are "view_ads_banner" and "view_top_banner", not the constant names.
     */
    public static final String app_event_name_view_home_advertisement = "view_ads_banner";
    public static final String app_event_name_view_home_banner = "view_top_banner";
    public static final String app_event_name_view_point_mall = "view_point_mall";
    public static final String app_event_name_view_point = "view_point";
    public static final String app_event_name_view_order_success = "view_order_success";

    /**
     * Its value "view_add_on" differs from the deprecated "view_addon" only by an underscore, so
     * the two are counted as separate events.
     */
    public static final String app_event_name_cou_dan = "view_add_on";
    public static final String app_event_name_view_order = "view_order";
    public static final String app_event_name_view_order_detail = "view_order_detail";
    public static final String app_event_name_view_item = "view_item";
    public static final String app_event_name_view_review = "view_review";
    public static final String app_event_name_splash_screen = "splash_screen";

    public static final String app_event_name_view_page = "view_page";
    public static final String app_event_name_view_h5 = "view_h5";
    public static final String app_event_name_view_list = "view_list";
    public static final String app_event_name_view_imperfect_item = "view_imperfect_item";
    public static final String app_event_name_view_user_center = "view_user_center";

    public static final String app_event_name_view_push_notification = "view_push_notification";
}
