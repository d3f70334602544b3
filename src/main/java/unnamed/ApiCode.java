/*
 * Each constant pairs a fully qualified class name with the name of a static method in it, so a
 * module can name a target in another module as plain text. Several constants share a class, such
 * as the two MineViewModel methods.
 */
package unnamed;

/**
 * The static methods that one module calls in another without linking to it, run by {@link ReflectiveLauncher}:
 * each names the class and the method.
 */
public enum ApiCode {
    /**
     * The strings are not checked by the compiler, so renaming a target class or method leaves its
     * entry pointing at a name that no longer exists.
     */
    SUBMIT_ORDER_SUCCESS_ACTIVITY_JUMP_WITH_ORDER_INFO("com.transsion.oraimostore.module.cart.view.SubmitOrderSuccessActivity", "jumpWithOrderInfo"),
    AFFILIATE_VIEW_MODEL_AUDIT_STATUS("com.garvevio.business_common.vm.AffiliateViewModel", "affiliateUserAudit_status"),
    AFFILIATE_VIEW_MODEL_SETTING_DETAIL("com.garvevio.business_common.vm.AffiliateViewModel", "affiliateSettingDetail"),
    APPLY_FRAGMENT_HANDLE_AUDIT_STATUS("com.obdeto.business_affiliate.fragment.ApplyFragment", "handleAuditStatus"),
    GET_REQUEST_HEADER_GET_COUNTRY_CODE("com.garvevio.business_common.utils.GetRequestHeader", "getCountryCode"),
    MINE_VIEW_MODEL_GET_PAY_STATUS("com.garvevio.business_common.vm.MineViewModel", "getPayStatus"),
    MINE_VIEW_MODEL_GET_USER_ASSET2("com.garvevio.business_common.vm.MineViewModel", "getUserAsset2"),
    DEVICE_ID_PROVIDER_GET_DEVICE_ID("com.obdeto.module_device_id.DeviceIdProvider", "getDeviceId"),
    ORAIMO_STORE_APP_EARLY_WARNING("com.transsion.oraimostore.module.OraimoStoreApp", "earlyWarning"),
    ORAIMO_STORE_APP_UPLOAD_APP_EVENT("com.transsion.oraimostore.module.OraimoStoreApp", "uploadAppEvent"),
    TARGET_JUMP_MANAGER_JUMP_BY_TARGET_TYPE("com.transsion.oraimostore.anti_proguard.TargetJumpManager", "jumpByTargetType"),
    PRODUCT_ITEM_VIEW_SET_HOLDER_IMAGE_VIEW_SKU("com.garvevio.business_common.view_holder.ProductItemView", "setHolderImageViewSku"),
    POINT_CHECKOUT_ACTIVITY_LAUNCH("com.obdeto.business_mine.point.checkout.PointCheckoutActivity", "launch"),
    PRODUCT_RANKING_ACTIVITY_LAUNCH("com.obdeto.business_activity.ranking.ProductRankingActivity", "launch"),
    AR_MAIN_ACTIVITY_LAUNCH_WITH_URL("com.example.instantar.MainActivity", "launchWithUrl");

    /**
     * Fully qualified, package included, since it names a class in another module.
     */
    public final String className;
    /**
     * Only the name is stored, with no parameter types.
     */
    public final String methodName;

    ApiCode(String className, String methodName) {
        this.className = className;
        this.methodName = methodName;
    }
}
