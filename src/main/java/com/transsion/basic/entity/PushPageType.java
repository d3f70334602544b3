/*
 * Lists the page types an entry can target. Each type is tied to the PageEntryData class that
 * carries its data, a numeric code and a flag for whether login is required. getType turns a
 * numeric code back into its constant, and ActivityRouter switches on the constant to pick an
 * activity.
 */
package com.transsion.basic.entity;

public enum PushPageType {
    /**
     * chrome has neither a data class nor a code, so getType can never return it.
     */
    chrome(null, null),
    home_page(PageEntryDataMain.class, 9),
    webview(PageEntryDataWebView.class, 2),
    product_detail(PageEntryDataProductDetail.class, 3),
    search(PageEntryDataSearch.class, 4),
    tagList(PageEntryDataTagOrRuleList.class, 5),
    category(PageEntryDataCategoryList.class, 6),
    category_without_sort_widget(PageEntryDataCategoryList.class, 8),
    order_list(PageEntryDataOrderList.class, 10, true),
    order_detail(PageEntryDataOrderDetail.class, 11, true),
    login(PageEntryDataLogin.class, 1000),
    coupon_list(PageEntryDataCouponList.class, 12, true),
    order_submitted(PageEntryDataOrderSubmitted.class, 13),
    Imperfect_product_list(PageEntryDataImperfectProductList.class, 14),
    Point_home(PageEntryDataPointHome.class, 15),
    AffiliateRegister(PageEntryDataAffiliateRegister.class, 16, true),
    BeInvited(PageEntryDataBeInvited.class, 17, true),
    AffiliateActivityList(PageEntryDataAffiliateActivityList.class, 18, true),
    Point_history(PageEntryDataPointHistory.class, 19, true),
    Point_order_detail(PageEntryDataPointOrderDetail.class, 20, true),
    Cart(PageEntryDataCart.class, 21, true),
    Wishlist(PageEntryDataWishlist.class, 22, true),
    Invite(PageEntryDataInvite.class, 23, true),
    MyOwned(PageEntryDataMyOwned.class, 24, true),
    WriteFeedback(PageEntryDataWriteFeedback.class, 25, true),
    MyFeedbackList(PageEntryDataFeedbackList.class, 26, true),
    FangWei(PageEntryDataFangWei.class, 27, true),
    SystemBrowser(PageEntryDataSystemBrowser.class, 28, false),
    AppStore(PageEntryDataAppStore.class, 29, false),
    ReturnFromPayPay(PageEntryDataPayPay.class, 30, true),
    review_center(PageEntryDataReviewList.class, 31, true),
    cs(PageEntryDataCS.class, 32, true),
    only_specific_product_list(PageEntryDataOnlySpecificProductList.class, 33, false),
    zhong_chou_home(PageEntryDataZhongChouHome.class, 34, false),
    zhong_chou_product_detail(PageEntryDataZhongChouProductDetail.class, 35, false),
    notification_list(PageEntryDataNotificationList.class, 36, true),
    notification_center(PageEntryDataNotificationCenter.class, 37, true),
    new_user_gift_product_list(PageEntryDataNewUserGiftProductList.class, 38, true),

    /**
     * Codes from here on sit in a separate high range that starts at 1000000001. All codes in the
     * enum are distinct, so getType finds at most one match.
     */
    point_checkout(PageEntryDataPointCheckout.class, 1000000001),
    address_list(PageEntryDataAddressList.class, 1000000002),
    Point_order_submit(PageEntryDataOrderSubmit.class, 1000000005),
    Checkout(PageEntryDataCheckout.class, 1000000006),
    Affiliate_profile(PageEntryDataAffiliateProfile.class, 1000000008, true),
    AffiliateEarn(PageEntryDataAffiliateEarn.class, 1000000010, false),
    Register(PageEntryDataRegister.class, 1000000011, false),
    addOn(PageEntryDataAddOn.class, 1000000012, true),
    point_product_detail(PageEntryDataPointProductDetail.class, 1000000013, true);



    /**
     * The numeric code that getType matches; it is null only for chrome.
     */
    public final Integer typeValue;
    public final Class<? extends PageEntryData> clazz;
    /**
     * True only where a constant passes true. The two-argument constructor leaves it false, as it
     * does for login and home_page.
     */
    public final boolean needLogin;

    PushPageType(Class<? extends PageEntryData> pClass, Integer type) {
        clazz = pClass;
        typeValue = type;
        needLogin = false;
    }

    PushPageType(Class<? extends PageEntryData> pClass, Integer type, boolean loginIfNotLogin) {
        clazz = pClass;
        typeValue = type;
        needLogin = loginIfNotLogin;
    }

    /**
     * Scans values() in declaration order and returns the constant whose code equals type. It
     * returns null for a null argument or an unknown code. For example, getType(22) returns
     * Wishlist, while getType(7) returns null because no constant uses 7.
     */
    public static PushPageType getType(Integer type) {
        if (type == null) {
            return null;
        }
        PushPageType[] arr = values();
        for (PushPageType entry : arr) {
            if (entry.typeValue == null) {
                continue;
            }
            // The comparison uses intValue() because boxed Integers outside the small cached
            // range, such as 1000000001, can be distinct objects, and == on them would fail to
            // match.
            if (type.intValue() == entry.typeValue.intValue()) {
                return entry;
            }
        }
        return null;
    }
}
