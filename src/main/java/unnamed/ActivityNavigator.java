package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.PaymentInfo;
import com.garvevio.java_data.listener.Callback;
import com.transsion.basic.entity.ActivityRouter;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataCheckout;
import com.transsion.basic.entity.PageEntryDataCouponList;
import com.transsion.basic.entity.PageEntryDataOrderSubmitted;
import com.transsion.basic.entity.PageEntryDataPointHistory;
import com.transsion.basic.entity.PageEntryDataPointProductDetail;
import com.transsion.basic.entity.PageEntryDataProductDetail;

/**
 * Opens screens by class name, like ActivityRouter, so that it builds before the screens do.
 * Each part adds the open* methods its screens need.
 */
public abstract class ActivityNavigator {
    public static final String MAIN_ACTIVITY = "com.transsion.oraimostore.module.main.view.MainActivity";

    /**
     * The main screen on the given tab (MainActivity.jumpWithPage): the other screens close, and
     * a running main screen only switches its tab; callback receives the intent of a new one.
     */
    public static void openMainPage(Activity activity, MainPageType pageType, Callback<Void, Intent> callback) {
        openMainPage(activity, pageType, callback, false);
    }

    /** As above; forceCreate starts a new main screen even where one is running. */
    public static void openMainPage(Activity activity, MainPageType pageType, Callback<Void, Intent> callback, boolean forceCreate) {
        if (activity == null) {
            return;
        }
        Class<?> mainActivity = ActivityRouter.loadClassByName(MAIN_ACTIVITY);
        if (mainActivity == null) {
            return;
        }
        try {
            mainActivity.getMethod("jumpWithPage", Context.class, MainPageType.class, Callback.class, boolean.class)
                    .invoke(null, activity, pageType, callback, forceCreate);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public static void open(Activity activity, MainPageType pageType, Callback<Void, Intent> callback) {
        openMainPage(activity, pageType, callback);
    }

    public static void navigate(Activity activity, MainPageType pageType, Callback<Void, Intent> callback) {
        openMainPage(activity, pageType, callback);
    }

    /** The sign-in screen over the given one. */
    public static void toLogin(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent().setClassName(activity, LoginManager.SIGN_IN_ACTIVITY));
    }

    public static void openLogin(Activity activity) {
        toLogin(activity);
    }

    /** The settings screen. */
    public static void openSettings(Activity activity) {
        startByName(activity, "com.transsion.oraimostore.module.mine.view.SettingActivity");
    }

    /** The profile (avatar, name, birthday, phone, login and security). */
    public static void openProfile(Activity activity) {
        startByName(activity, "com.transsion.oraimostore.module.mine.view.AccountActivity");
    }

    public static void openAccountSettings(Activity activity) {
        openProfile(activity);
    }

    /** The address book. */
    public static void openAddressList(Activity activity) {
        startByName(activity, "com.transsion.oraimostore.module.mine.view.AddressListActivity");
    }

    /** The message centre. */
    public static void openMessages(Activity activity) {
        startByName(activity, "com.obdeto.business_mine.activity.MsgCenterActivity");
    }

    /** The points home (PointActivity.launch). */
    public static void openPoints(Activity activity) {
        startByName(activity, "com.obdeto.business_mine.point.home.PointActivity");
    }

    /** The debug-build developer tools (DevelopFunctionActivity.launch). */
    public static void openDevelopFunctions(Activity activity) {
        startByName(activity, "com.obdeto.module_develop.DevelopFunctionActivity");
    }

    /** The order list on the tab the entry names, through the router of its target type. */
    public static void openOrderList(Activity activity, PageEntryData entry) {
        if (activity != null && entry != null) {
            entry.jump(activity, entry, false);
        }
    }

    /** The review centre on the tab the entry names, through the router of its target type. */
    public static void openReviewList(Activity activity, PageEntryData entry) {
        openOrderList(activity, entry);
    }

    /** The coupon list, through the router of its target type. */
    public static void openCoupons(Activity activity) {
        openOrderList(activity, new PageEntryDataCouponList());
    }

    /**
     * The checkout for the entry (cart, buy now, crowdfunding, discounted item); its refer type
     * for reach gifts goes along as the refer type.
     */
    public static void openCheckout(Activity activity, PageEntryDataCheckout entry) {
        if (activity == null || entry == null) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, "com.transsion.oraimostore.module.cart.view.CheckoutActivity")
                .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", entry);
        if (entry.refer_type_for_reach_gift != null) {
            intent.putExtra("BUNDLE_KEY_REFER_TYPE", entry.refer_type_for_reach_gift.intValue());
        }
        activity.startActivity(intent);
    }

    /** The screen of the entry, through the router of its target type. */
    public static void navigate(Activity activity, PageEntryData entry) {
        openOrderList(activity, entry);
    }

    /** The checkout for the entry; the same as openCheckout. */
    public static void navigate(Activity activity, PageEntryDataCheckout entry) {
        openCheckout(activity, entry);
    }

    public static void navigateToCheckout(Activity activity, PageEntryDataCheckout entry) {
        openCheckout(activity, entry);
    }

    public static void navigateToMainPage(Activity activity, MainPageType pageType, Callback<Void, Intent> callback) {
        openMainPage(activity, pageType, callback);
    }

    /** The order-placed page of a paid order (SubmitOrderSuccessActivity.jumpWithOrderInfo). */
    public static void openPaymentResult(Activity activity, String orderSn, boolean zhongChou, boolean zhongChouQuanKuan,
                                         boolean zhongChouFinalInstallment) {
        if (activity == null) {
            return;
        }
        PageEntryDataOrderSubmitted entry = new PageEntryDataOrderSubmitted();
        entry.order_sn = orderSn;
        entry.zhongChou = zhongChou;
        entry.zhongChouQuanKuan = zhongChouQuanKuan;
        entry.zhongChouFinalInstallment = zhongChouFinalInstallment;
        activity.startActivity(new Intent().setClassName(activity, "com.transsion.oraimostore.module.cart.view.SubmitOrderSuccessActivity")
                .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", entry));
    }

    /** The page with the payment reference of an order paid by reference (SubmitPayPayReferenceOrderSuccessActivity.launch). */
    public static void openReferencePayment(Activity activity, String orderSn, PaymentInfo paymentInfo) {
        if (activity == null) {
            return;
        }
        PageEntryDataOrderSubmitted entry = new PageEntryDataOrderSubmitted();
        entry.order_sn = orderSn;
        entry.outOfProtocolOrderResultEntity = paymentInfo;
        activity.startActivity(new Intent().setClassName(activity, "com.transsion.oraimostore.module.cart.view.SubmitPayPayReferenceOrderSuccessActivity")
                .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", entry));
    }

    /** A product's detail page, through the router of its target type. */
    public static void openProductDetail(Activity activity, long productId, Long newUserGiftProductId) {
        openOrderList(activity, new PageEntryDataProductDetail(productId, newUserGiftProductId));
    }

    /**
     * A product's detail page opened from a product list (ProductDetailActivity.jumpFromCollectOrder):
     * the list's cart rule, and for a specific-SKU list its url key, go along.
     */
    public static void openProductDetailFromList(Activity activity, long productId, long cartRuleId, boolean onlySpecificSku, String onlySpecificSkuUrlKey) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent().setClassName(activity, "com.transsion.oraimostore.module.home.view.ProductDetailActivity")
                .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", new PageEntryDataProductDetail(productId, null)).putExtra("key_cart_rule_id", cartRuleId)
                .putExtra("BUNDLE_KEY_ONLY_SPECIFIC_SKU", onlySpecificSku).putExtra("BUNDLE_KEY_ONLY_SPECIFIC_SKU_URL_KEY", onlySpecificSkuUrlKey));
    }

    /** A crowdfunding product's detail page (entry.zhongChouProduct set), through the router. */
    public static void openCrowdfunding(Activity activity, PageEntryDataProductDetail entry) {
        openOrderList(activity, entry);
    }

    /** A points-mall product's detail page, through the router. */
    public static void openPointProduct(Activity activity, long pointProductId) {
        PageEntryDataPointProductDetail entry = new PageEntryDataPointProductDetail();
        entry.pointProductId = pointProductId;
        openOrderList(activity, entry);
    }

    /** Leaves the screen (the invite result's back button). */
    public static void goBack(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The points history (points details and redemption orders, PointHistoryActivity.launch); a null entry opens
     * the points details tab.
     */
    public static void openPointsHistory(Activity activity, PageEntryDataPointHistory entry) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, "com.obdeto.business_mine.point.history.PointHistoryActivity");
        if (entry != null) {
            intent.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", entry);
        }
        activity.startActivity(intent);
    }

    /** Where a points task of shopping (task type 1) is done: the home tab of the main page. */
    public static void openTaskCenter(Activity activity) {
        openMainPage(activity, MainPageType.HOME, null);
    }

    /** Where the profile task of the points page (task type 6: birthday and phone) is done: the profile page. */
    public static void openRewardCenter(Activity activity) {
        openProfile(activity);
    }

    private static void startByName(Activity activity, String className) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent().setClassName(activity, className));
    }
}
