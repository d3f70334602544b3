/*
 * Turns a page-entry description into a screen change. The string, JSON and reflective entry
 * points parse their input into a PageEntryData. jump then checks its country, patches certain
 * parameters and lets specialHandle defer or block. finallyJump stores the context, parameters,
 * target class and page type in fields, and loginJump (when the type needs login),
 * specialHandleAfterLogin and normalJump read those fields instead of arguments. Several checks go
 * through ReflectiveLauncher requests whose callbacks dismiss the shared loading dialog and then
 * run the deferred jump.
 */
package com.transsion.basic.entity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.PaymentInfo;
import com.garvevio.java_data.entity.ChatInfo;
import com.garvevio.java_data.entity.response.AffiliateAuditStatus;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import unnamed.ChatConfigHolder;
import unnamed.ErrorReporter;
import unnamed.LoadingDialogFragment;
import unnamed.ApiCode;
import unnamed.ReflectiveLauncher;
import unnamed.ActivityTracker;
import unnamed.BrowserHelper;
import unnamed.ActivityNavigator;
import unnamed.UserInfoStore;
import unnamed.StringResources;
import unnamed.LoginManager;
import unnamed.CallbackUtils;

public class Jump {

    /**
     * JSON key holding the numeric page type that jump(Context, JSONObject) reads; getString also
     * accepts a number, so 12 and "12" both pass.
     */
    public static final String intent_data_param_page = "target_type";
    /**
     * Set by finallyJump and read later by the login, special and normal paths, possibly after an
     * async callback or a login retry; a new finallyJump on this instance overwrites them.
     */
    public Context activity;
    public Serializable parameters;
    public Class<?> activityClass;
    /**
     * At most one loading dialog is referenced: each request dismisses a showing one before
     * creating the next, and the request callbacks dismiss whatever it holds when they fire.
     */
    private LoadingDialogFragment mLoadingDialog;
    public PushPageType mCachedPushPageType;

    /**
     * Get the loading dialog
     *
     * @param jump jump
     * @return the current loading dialog
     */
    public static LoadingDialogFragment getLoadingDialog(Jump jump) {
        return jump.mLoadingDialog;
    }

    /**
     * run the finally jump.
     *
     * @param jump            jump
     * @param context         context
     * @param parameters      parameters
     * @param cls             target class
     * @param mCachedPushType pushType
     */
    public static void runFinallyJump(Jump jump, Context context, Serializable parameters, Class cls, PushPageType mCachedPushType) {
        // Static bridge used by the Runnable built in jump(PageEntryData, ...), so a deferred run
        // after an asynchronous check enters the same private finallyJump.
        jump.finallyJump(context, parameters, cls, mCachedPushType);
    }

    private void finallyJump(Context mContext, Serializable mParameter, Class<?> mCls, PushPageType mCachedPushType) {
        // Fields are filled before branching because loginJump, specialHandleAfterLogin and
        // normalJump take no arguments and may run later from a pending-login runnable.
        activity = mContext;
        parameters = mParameter;
        activityClass = mCls;
        this.mCachedPushPageType = mCachedPushType;
        // mCachedPushType must be non-null; jump(PageEntryData, ...) returns before calling here
        // when the page type is null.
        if (mCachedPushType.needLogin) {
            loginJump();
        } else {
            specialHandleAfterLogin();
        }
    }

    private static String getCountryCode() {
        // The country code comes from a reflective API call; any failure yields an empty string,
        // which pageEntryDataValid treats as unknown and lets every entry pass.
        try {
            ReflectiveLauncher reflectiveLauncher = new ReflectiveLauncher();
            return (String) reflectiveLauncher.invoke(ApiCode.GET_REQUEST_HEADER_GET_COUNTRY_CODE, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * parse the new format.
     *
     * @param result map that receives the query parameters
     * @param url    url
     */
    private static void parseNewFormat(Map<String, String> result, String url) {
        if (result == null) {
            return;
        }
        // Prepending "?" makes a bare query such as "params=x" parse as a query string; without it
        // Uri finds no '?' and returns no names, or reads the text before a ':' as a scheme.
        if (!url.startsWith("?")) {
            url = String.format("?%s", url);
        }
        parseNewFormat2(result, url);
    }

    /**
     * parse the new format.
     *
     * @param result map that receives the query parameters
     * @param url    url
     */
    public static void parseNewFormat2(Map<String, String> result, String url) {
        if (result == null) {
            return;
        }
        Uri uri;
        Set<String> queryParameterNames;
        // A parse failure, such as asking an opaque URI for query names, is reported and leaves
        // result untouched.
        try {
            uri = Uri.parse(url);
            queryParameterNames = uri.getQueryParameterNames();
        } catch (Exception e) {
            ErrorReporter.report();
            return;
        }
        if (queryParameterNames != null) {
            for (String key : queryParameterNames) {
                // getQueryParameter returns the decoded first value of a key, so "?a=1&a=2" puts
                // a=1; an existing map entry with the same key is overwritten.
                String values = uri.getQueryParameter(key);
                result.put(key, values);
            }
        }
    }

    /**
     * Affiliated jump.
     *
     * @param context  context
     * @param response the audit status
     */
    public boolean affiliateJump(Context context, AffiliateAuditStatus response) {
        // true means stop: null inputs and a failed reflective call both return true, and
        // specialHandleRequestAllow2 runs the final jump only when this returns false.
        if (context == null || response == null) {
            return true;
        }
        boolean result = true;
        try {
            ReflectiveLauncher reflectiveLauncher = new ReflectiveLauncher();
            result = (boolean) reflectiveLauncher.invoke(ApiCode.APPLY_FRAGMENT_HANDLE_AUDIT_STATUS, new Object[]{context, response});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * jump by the pageEntryData
     *
     * @param pageEntryData pageEntryData
     * @param context       context
     * @param parameter     parameter
     * @param isLogin       isLogin
     * @return jumped
     */
    public boolean jump(PageEntryData pageEntryData, Context context, Serializable parameter, boolean isLogin) {
        // A null entry, or one restricted to another country, ends here; true is returned even
        // though nothing opens.
        if (!pageEntryDataValid(pageEntryData)) {
            return true;
        }

        // A search page opened by a jump always searches automatically.
        if (parameter instanceof PageEntryDataSearch) {
            ((PageEntryDataSearch) parameter).autoSearch = true;
        }
        // Tag and rule lists default to the tag pool when the entry gave none.
        if (parameter instanceof PageEntryDataTagOrRuleList) {
            PageEntryDataTagOrRuleList pageEntryDataTagOrRuleList = (PageEntryDataTagOrRuleList) parameter;
            if (pageEntryDataTagOrRuleList.poolType == null) {
                pageEntryDataTagOrRuleList.poolType = PoolType.tag;
            }
        }
        // PageEntryDataCS jumps need valid chat info; its link replaces frontend_h5_url, and
        // without it nothing opens while true is still returned.
        if (parameter instanceof PageEntryDataCS) {
            ChatInfo mChatInfo = ChatConfigHolder.getChatInfo();
            if (mChatInfo == null || !mChatInfo.valid()) {
                return true;
            }
            ((PageEntryDataCS) parameter).frontend_h5_url = mChatInfo.link;
        }

        // get the push pageType
        final PushPageType push_pageType = pageEntryData.getPageType();

        // get the targetActivity.
        final Class<?> targetActivity = pageEntryData.getActivity(push_pageType);

        // without a page type there is nothing to open.
        if (push_pageType == null) {
            // This is the only false return; every other path returns true whether or not a page
            // opens.
            return false;
        }

        // ready to run the finally jump.
        Runnable finallyJump = new Runnable() {
            @Override
            public void run() {
                runFinallyJump(Jump.this, context, parameter, targetActivity, push_pageType);
            }
        };
        // the special handle before the jump.
        if (specialHandle(context, parameter, push_pageType, pageEntryData, finallyJump)) {
            return true;
        }
        // the final jump.
        finallyJump(context, parameter, targetActivity, push_pageType);
        return true;
    }


    /**
     * With no user logged in, a runnable that re-enters this method goes into the app's static
     * pending-login slot, replacing any earlier one. Running it re-checks the login and continues
     * to specialHandleAfterLogin once a user is logged in.
     */
    public void loginJump() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new Runnable() {
                @Override
                public void run() {
                    loginJump();
                }
            };
            LoginManager.setLoginFlag(false);
        } else {
            specialHandleAfterLogin();
        }
    }

    public void normalJump() {
        // System browser, app store and home page are opened without an intent
        if (activity != null && this.mCachedPushPageType != null &&
                (mCachedPushPageType == PushPageType.SystemBrowser || mCachedPushPageType == PushPageType.AppStore || mCachedPushPageType == PushPageType.home_page)) {
            // Only these three types skip the Intent, and each case returns whether or not opening
            // succeeded.
            switch (mCachedPushPageType) {
                case SystemBrowser:
                    // Only PageEntryDataSystemBrowser parameters carry a keyword to open; with any
                    // other parameter type nothing opens.
                    if (parameters instanceof PageEntryDataSystemBrowser) {
                        try {
                            BrowserHelper.openInSystemBrowser(activity, ((PageEntryDataSystemBrowser) parameters).keyword);
                        } catch (Exception ignore) {
                        }
                    }
                    return;
                case AppStore:
                    try {
                        BrowserHelper.openAppStore(activity);
                    } catch (Exception ignore) {
                    }
                    return;
                case home_page:
                    // Home needs an Activity context; with any other context nothing opens.
                    if (activity instanceof Activity) {
                        ActivityNavigator.open(((Activity) activity), MainPageType.HOME, null);
                    }
                    return;
                default:
                    break;
            }
        }
        // Every other type needs a resolved activity class; a null one is reported and nothing
        // opens.
        if (activityClass == null) {
            ErrorReporter.report();
            return;
        }
        Intent intent = new Intent(activity, activityClass);
        if (parameters != null) {
            // PayPay data is passed on as submitted-order data
            if (parameters instanceof PageEntryDataPayPay) {
                intent.putExtra(PageEntryData.BUNDLE_KEY_PAGE_ENTRY_DATA, new PageEntryDataOrderSubmitted((PageEntryDataPayPay) parameters));
            } else if (parameters instanceof PageEntryDataZhongChouProductDetail) {
                // The local parameters shadows the field, hence this.parameters for the source
                // entry. Its crowdfunding_product_id becomes a product-detail entry with the other
                // two constructor values null and zhongChouProduct set.
                PageEntryDataProductDetail parameters = new PageEntryDataProductDetail(((PageEntryDataZhongChouProductDetail) this.parameters).crowdfunding_product_id, null, null);
                parameters.zhongChouProduct = true;
                intent.putExtra(PageEntryData.BUNDLE_KEY_PAGE_ENTRY_DATA, parameters);
            } else {
                intent.putExtra(PageEntryData.BUNDLE_KEY_PAGE_ENTRY_DATA, parameters);
            }
        }
        // A context that is not an activity needs a new task
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    /**
     * judge the pageEntityData is validate.
     *
     * @param pageEntryData pageEntryData
     * @return valid
     */
    public boolean pageEntryDataValid(PageEntryData pageEntryData) {
        // Country gating: null fails; an empty entry country or an unknown device country passes.
        // Otherwise the codes are compared ignoring case, so "ng" matches "NG" but "KE" does not.
        if (pageEntryData == null) {
            return false;
        }
        String entryCountryCode = pageEntryData.getCountryCode();
        if (StringUtils.isEmpty(entryCountryCode)) {
            return true;
        }
        String countryCode = getCountryCode();
        if (StringUtils.isEmpty(countryCode)) {
            return true;
        }
        return entryCountryCode.equalsIgnoreCase(countryCode);
    }

    /**
     * deal with some operations before the final jump.
     *
     * @param mContext      context
     * @param mParameter    parameter
     * @param pushPageType  pushPageType
     * @param pageEntryData pageEntryData
     * @param finallyJump   finallyJump
     * @return true if handled here and the final jump must not run now
     */
    public boolean specialHandle(Context mContext, Serializable mParameter, PushPageType pushPageType, PageEntryData pageEntryData, Runnable finallyJump) {
        // false lets jump run finallyJump at once; true means stop now.
        if (pushPageType == null || mParameter == null) {
            return false;
        }
        switch (pushPageType) {
            case order_submitted:
                if (!(mParameter instanceof PageEntryDataOrderSubmitted)) {
                    return false;
                }
                PageEntryDataOrderSubmitted dataOrderSubmitted = (PageEntryDataOrderSubmitted) mParameter;
                // 是协议外订单
                if (StringUtils.isNotEmpty(dataOrderSubmitted.callback_url)) {
                    PaymentInfo paymentInfo = new PaymentInfo();
                    dataOrderSubmitted.outOfProtocolOrderResultEntity = paymentInfo;
                    paymentInfo.payment_gateway_url = dataOrderSubmitted.callback_url;
                    paymentInfo.success_url = dataOrderSubmitted.success_url;
                    paymentInfo.pending_url = dataOrderSubmitted.pending_url;
                    paymentInfo.payment_sn = dataOrderSubmitted.payment_sn;
                }
                return false;
            // Requests the affiliate setting; its callback runs finallyJump on approval or toasts
            // the not-supported text. true comes back on every path, exception included, so the
            // synchronous jump never runs for this type.
            case AffiliateRegister:
                try {
                    return specialHandleRequestAllow(ApiCode.AFFILIATE_VIEW_MODEL_SETTING_DETAIL, mContext,
                            mContext.getString(StringResources.affiliate_not_supported), finallyJump);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return true;
                }
            // Same setting check, but approval first stores affiliate_code and the time in whole
            // seconds (5,999 ms gives "5") and only then jumps. For an entry of another class
            // neither happens.
            case AffiliateEarn:
                try {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (pageEntryData instanceof PageEntryDataAffiliateEarn) {
                                SPUtil.put("SP_KEY_AFFILIATE_CODE", ((PageEntryDataAffiliateEarn) pageEntryData).affiliate_code);
                                SPUtil.put("SP_KEY_AFFILIATE_CODE_TIMESTAMP", String.valueOf
                                        ((System.currentTimeMillis() / 1000)));
                                if (finallyJump != null) {
                                    finallyJump.run();
                                }
                            }
                        }
                    };
                    return specialHandleRequestAllow(ApiCode.AFFILIATE_VIEW_MODEL_SETTING_DETAIL, mContext,
                            mContext.getString(StringResources.affiliate_not_supported), runnable);
                } catch (Exception exception) {
                    ErrorReporter.report(exception);
                    return true;
                }
            case Register:
                // A saved user info blocks the jump; without one, false lets the Register page
                // open.
                return UserInfoStore.getSavedUserInfo() != null;
            case category_without_sort_widget:
                if (!(mParameter instanceof PageEntryDataCategoryList)) {
                    return false;
                }
                PageEntryDataCategoryList pageEntryDataCategoryList = (PageEntryDataCategoryList) mParameter;
                // The flag is set on the shared parameter before the normal jump passes it on.
                pageEntryDataCategoryList.withoutSortWidget = true;
                return false;

            default:
                return false;
        }
    }

    /**
     * handle the special after login.
     */
    public void specialHandleAfterLogin() {
        // some target need to handle special after login.
        if (mCachedPushPageType == PushPageType.ReturnFromPayPay) {
            // A ReturnFromPayPay entry of another class skips this block and opens through
            // normalJump below.
            if (parameters instanceof PageEntryDataPayPay) {
                // check the PayPay payment status before opening the page.
                String payment_sn = ((PageEntryDataPayPay) parameters).payment_sn;
                // Without a payment_sn there is no status check and nothing opens.
                if (StringUtils.isEmpty(payment_sn)) {
                    return;
                }
                try {
                    // normalJump runs only if the status callback reports true.
                    specialHandleGetPayPayPayStatus(ApiCode.MINE_VIEW_MODEL_GET_PAY_STATUS, payment_sn, new Runnable() {
                        @Override
                        public void run() {
                            normalJump();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        } else if (mCachedPushPageType == PushPageType.BeInvited) {
            try {
                // The empty tips text means a refused asset check ends silently, without a toast.
                specialHandleRequestAllow(ApiCode.MINE_VIEW_MODEL_GET_USER_ASSET2, activity, "", new Runnable() {
                    @Override
                    public void run() {
                        normalJump();
                    }
                });
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            return;
        } else if (mCachedPushPageType == PushPageType.AffiliateRegister) {
            // check the affiliate audit status first
            try {
                // The audit request needs an AppCompatActivity in front; otherwise nothing opens.
                // For a jump started in jump(PageEntryData, ...), this follows the setting check
                // already done in specialHandle.
                Activity mCurrentActivity = ActivityTracker.currentActivity;
                if (!(mCurrentActivity instanceof AppCompatActivity)) {
                    return;
                }
                specialHandleRequestAllow2(ApiCode.AFFILIATE_VIEW_MODEL_AUDIT_STATUS, mCurrentActivity, new Runnable() {
                    @Override
                    public void run() {
                        normalJump();
                    }
                });
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            return;
        }
        // Types with no case above open directly.
        normalJump();
    }

    /**
     * Sends the status request for payment_sn, then shows a loading dialog on the front
     * AppCompatActivity. The callback dismisses it and, on a true result, finishes the activity
     * named ProductDetailActivity before running finallyJump. Returns true on every path; a failed
     * call is also reported.
     */
    public boolean specialHandleGetPayPayPayStatus(ApiCode code, String payment_sn, Runnable finallyJump) {
        try {
            Callback<Void, Boolean> callback = new Callback<Void, Boolean>() {
                @Override
                public Object getFirst(Object... args) {
                    return CallbackUtils.firstOf(this, args);
                }

                @Override
                public Void onCall(Boolean... callbackResults) {
                    if (getLoadingDialog(Jump.this) != null) {
                        try {
                            getLoadingDialog(Jump.this).dismiss();
                        } catch (Exception ignore) {
                        }
                    }
                    Boolean paymentResult = (Boolean) getFirst(callbackResults);
                    if (!paymentResult) {
                        return null;
                    }
                    if (finallyJump == null) {
                        return null;
                    }
                    ActivityManager.finishActivityByName("ProductDetailActivity");
                    finallyJump.run();
                    return null;
                }
            };
            ReflectiveLauncher reflectiveLauncher = new ReflectiveLauncher();
            reflectiveLauncher.invoke(code, new Object[]{payment_sn, callback});
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report();
            return true;
        }
        // Any dialog still showing from an earlier request is dismissed before its reference is
        // replaced.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception ignore) {
            }
        }
        // Without an AppCompatActivity in front no dialog is shown, though the request has already
        // been sent.
        Activity mCurrentActivity = ActivityTracker.currentActivity;
        if (mCurrentActivity instanceof AppCompatActivity) {
            mLoadingDialog = LoadingDialogFragment.newInstance("", true);
            mLoadingDialog.showSafely(((AppCompatActivity) mCurrentActivity).getSupportFragmentManager());
        }
        return true;
    }

    /**
     * deal with the special request and allow by Callback to response.
     *
     * @param code        code
     * @param mContext    context
     * @param tipsContent tipsContent
     * @param finallyJump finallyJump
     * @return needDeal
     */
    public boolean specialHandleRequestAllow(ApiCode code, Context mContext, String tipsContent, Runnable finallyJump) {
        // Sends a request whose Boolean answer gates finallyJump: false toasts tipsContent when it
        // and mContext are present, and true runs finallyJump. Dialog handling matches
        // specialHandleGetPayPayPayStatus, and every path returns true, so callers treat the jump
        // as taken over.
        try {
            Callback<Void, Boolean> callback = new Callback<Void, Boolean>() {
                @Override
                public Object getFirst(Object... args) {
                    return CallbackUtils.firstOf(this, args);
                }

                @Override
                public Void onCall(Boolean... callbackResults) {
                    if (getLoadingDialog(Jump.this) != null) {
                        try {
                            getLoadingDialog(Jump.this).dismiss();
                        } catch (Exception ignore) {
                        }
                    }
                    Boolean paymentResult = (Boolean) getFirst(callbackResults);
                    if (!paymentResult) {
                        if (mContext != null && StringUtils.isNotEmpty(tipsContent)) {
                            Toast.makeText(mContext, tipsContent, Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }
                    if (finallyJump == null) {
                        return null;
                    }
                    finallyJump.run();
                    return null;
                }
            };
            ReflectiveLauncher reflectiveLauncher = new ReflectiveLauncher();
            reflectiveLauncher.invoke(code, new Object[]{callback});
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception ignore) {
            }
        }
        Activity mCurrentActivity = ActivityTracker.currentActivity;
        if (mCurrentActivity instanceof AppCompatActivity) {
            mLoadingDialog = LoadingDialogFragment.newInstance("", true);
            mLoadingDialog.showSafely(((AppCompatActivity) mCurrentActivity).getSupportFragmentManager());
        }
        return true;
    }

    /**
     * deal with the affiliate audit status request by Callback to response.
     *
     * @param code        code
     * @param mContext    context
     * @param finallyJump finallyJump
     * @return needDeal
     */
    public boolean specialHandleRequestAllow2(ApiCode code, Context mContext, Runnable finallyJump) {
        // Like specialHandleRequestAllow, but the answer is an audit status passed to
        // affiliateJump, and finallyJump runs only when affiliateJump returns false.
        try {
            Callback<Void, AffiliateAuditStatus> callback = new Callback<Void, AffiliateAuditStatus>() {
                @Override
                public Object getFirst(Object... args) {
                    return CallbackUtils.firstOf(this, args);
                }

                @Override
                public Void onCall(AffiliateAuditStatus... callbackResults) {
                    if (getLoadingDialog(Jump.this) != null) {
                        try {
                            getLoadingDialog(Jump.this).dismiss();
                        } catch (Exception ignore) {
                        }
                    }
                    AffiliateAuditStatus paymentResult = (AffiliateAuditStatus) getFirst(callbackResults);
                    if (!affiliateJump(mContext, paymentResult) && finallyJump != null) {
                        finallyJump.run();
                    }
                    return null;
                }
            };
            ReflectiveLauncher reflectiveLauncher = new ReflectiveLauncher();
            reflectiveLauncher.invoke(code, new Object[]{callback});
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception ignore) {
            }
        }
        Activity mCurrentActivity = ActivityTracker.currentActivity;
        if (mCurrentActivity instanceof AppCompatActivity) {
            mLoadingDialog = LoadingDialogFragment.newInstance("", true);
            mLoadingDialog.showSafely(((AppCompatActivity) mCurrentActivity).getSupportFragmentManager());
        }
        return true;
    }

    /**
     * <p/>
     * jump to the target page.
     *
     * @param mContext mContext
     * @param response response data
     */
    public static void jump(Context mContext, JSONObject response) {
        // A null context or JSON is ignored without a report.
        if (mContext == null || response == null) {
            return;
        }
        String pageType;
        try {
            // 获取跳转的目标页面id（用于解析目标页面参数所对应的实体类数据结构）
            pageType = response.getString(intent_data_param_page);
        } catch (Exception e) {
            ErrorReporter.report();
            return;
        }
        // Non-integer page types such as "abc" are reported and dropped.
        if (!StringUtils.isInteger(pageType)) {
            ErrorReporter.report();
            return;
        }
        // The whole JSON object, not a nested part, is deserialized into the class registered for
        // the page type.
        PushPageType pushPageType = PushPageType.getType(StringUtils.toInt(pageType));
        PageEntryData pageEntryData;
        try {
            pageEntryData = (PageEntryData) GsonUtil.fromJsonObject(response.toString(), pushPageType.clazz);
        } catch (Exception e) {
            ErrorReporter.report();
            return;
        }
        // The entry serves as its own parameter; isLogin reflects whether a saved user info
        // exists.
        pageEntryData.jump(mContext, pageEntryData, UserInfoStore.getSavedUserInfo() != null);
    }

    /**
     * <p/>
     * jump to the target page.
     *
     * @param mContext   mContext
     * @param pageEntity response data
     */
    public static void jump(Context mContext, BaseJumpableEntity pageEntity) {
        try {
            ReflectiveLauncher reflectiveLauncher = new ReflectiveLauncher();
            // Delegates by target type to a reflective handler; failures are reported, not thrown.
            reflectiveLauncher.invoke(ApiCode.TARGET_JUMP_MANAGER_JUMP_BY_TARGET_TYPE, new Object[]{mContext, pageEntity});
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);
        }
    }

    /**
     * <p/>
     * jump to the target page.
     *
     * @param mContext   mContext
     * @param jsonString jsonString
     */
    public static void jump(Context mContext, String jsonString) {
        // 新旧格式兼容：JSON 或查询参数中的 params
        JSONObject jsonObject = null;
        // The input is tried as JSON first; anything that fails to parse is read as a URL or query
        // string.
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (Exception ignore) {
        }

        if (jsonObject != null) {
            jump(mContext, jsonObject);
        } else {
            Map<String, String> map = new HashMap<>();
            parseNewFormat2(map, jsonString);
            // With no params key found, the second pass adds a "?" prefix so a bare "params=..."
            // is also read.
            if (!map.containsKey("params") && jsonString != null) {
                parseNewFormat(map, jsonString);
            }
            String paramsStr = map.get("params");
            JSONObject paramsObject;
            try {
                // A missing or non-JSON params value is reported and nothing opens.
                paramsObject = new JSONObject(paramsStr);
            } catch (Exception exception) {
                ErrorReporter.report();
                return;
            }
            jump(mContext, paramsObject);
        }
    }
}
