/*
 * Bridge that a WebView exposes to page JavaScript. Pages call jsCallNativeTo with a JSON envelope
 * holding an action code, optional params and a callback function name, or deeplinkTo with
 * page-entry JSON. Both entry points first require the host of currentShowingUrl to be the channel
 * domain or one of its subdomains. The action code maps to an ActionType and is dispatched to a
 * handler. Results go back to the page by posting "name(args)" scripts to the WebView through a
 * Handler, and failures call fixed error callback names.
 */
package com.garvevio.business_common.utils;

import unnamed.ChannelRegistry;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.obdeto.module_device_id.DeviceIdProvider;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataLogin;
import com.transsion.basic.entity.PushPageType;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.oraimostore.module.mine.view.AddressEditActivity;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.H5ObjectClipboard;
import com.garvevio.java_data.entity.PushDialogEntity;
import com.garvevio.java_data.entity.ShareData;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.ShareDownloadBegin;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Objects;

import org.json.JSONObject;

import unnamed.ActivityNavigator;
import unnamed.AddressCache;
import unnamed.AddressPicker;
import unnamed.AppInfo;
import unnamed.ClipboardUtils;
import unnamed.ActivityUtils;
import unnamed.DeviceInfo;
import org.greenrobot.eventbus.EventBus;
import unnamed.HomeLayoutIds;
import unnamed.LoginChecker;
import unnamed.PushDialogFactory;
import unnamed.PushSwitch;
import unnamed.ScreenUtils;
import unnamed.ShareUtils;
import unnamed.ShippingFeeReceiver;
import unnamed.StringResources;
import unnamed.ToastUtil;
import unnamed.UserStorage;

/**
 * H5的方法执行语言
 */
public class AndroidFunctions {
    private static final String action_type = "action_type";
    private static final String action_params = "action_params";
    private static final String call_back = "call_back";
    /**
     * JSON key that getTargetType reads in deeplink JSON to choose the page type.
     */
    public static final String intent_data_param_page = "target_type";
    /**
     * Kept so that a repeated open_system_push_setting call does nothing while the earlier dialog
     * is still added.
     */
    private PushDialogFactory.PushDialog pushDialog;
    private final WebView webView;
    /**
     * Both JavaScript entry points report a params error while this is null, because validHost
     * needs it.
     */
    public String currentShowingUrl;

    /**
     * Non-null only while loginChecker.checkLogin() runs inside the login action, which lets that
     * call see the callback name and email.
     */
    public static PageEntryData pendingLoginPageEntryData;

    public AndroidFunctions(WebView webView) {
        this.webView = webView;
    }

    /**
     * H5向Native端传递的事件类型
     * 一般H5应该通过事件码来传递
     */
    public enum ActionType {
        isLogin(0x1),//判断用户是否是登录态
        login(0x2),//去登录
        share(0x3),//分享
        copy_to_clipboard(0x4),//复制到剪切板
        /**
         * This code has no case in jsCallNativeTo's switch, so it falls to the default branch and
         * returns an empty string.
         */
        request_header(Integer.MAX_VALUE),//获取请求头
        in_obdeto_store_app(0x5),//判断当前是否在本APP中进行的WebView活动
        close_web_view_activity(0x6),//关闭WebView的Activity
        open_system_push_setting(0x8),//打开系统的推送设置,如果已打开推送则什么都不做
        getStatusBarHeight(0x9),//获取状态栏的高度(同时会附带刘海屏的高度)

        /**
         * The codes are hexadecimal, so this is 20. Codes 0x7 and 0xA to 0x13 match nothing and
         * get the unknown-action callback.
         */
        open_address_list(0x14),
        open_address_edit(0x15),
        update_shipping_fee_module(0x16),
        open_add_sku3_dialog(0x17),
        ;

        public final int code;

        ActionType(int code) {
            this.code = code;
        }

        /**
         * Linear scan over values(). Returns null for any unmatched code.
         */
        public static ActionType fromCode(int code) {
            for (ActionType t : ActionType.values()) {
                if (t.code == code) {
                    return t;
                }
            }
            return null;
        }
    }

    /**
     * Gson target for the envelope. When action_type is missing it stays 0, which matches no
     * ActionType.
     */
    public static class H5Params {
        /**
         * These are page function names that are called with no arguments when a request is
         * rejected.
         */
        public static final String error_call_back_params_error = "params_error_call_back";
        public static final String error_call_back_unknown_action_type = "action_type_not_found_call_back";
        public int action_type;
        @Nullable
        public JsonElement action_params;
        public String call_back;
    }

    /**
     * Created with new Handler(), so it binds to the looper of the thread that builds this object.
     * callH5back posts here so evaluateJavascript runs on that looper rather than on the
     * JavaScript bridge thread.
     */
    private final Handler handler = new Handler();

    /**
     * @param json json数据的方法参数
     */
    @JavascriptInterface
    public String jsCallNativeTo(String json) {
        // The host check runs before any parsing, so a page from another host only ever gets the
        // params error callback.
        if (!validHost()) {
            return errorResultParamsError();
        }
        if (StringUtils.isEmpty(json)) {
            return errorResultParamsError();
        }
        H5Params h5Params;
        try {
            // Malformed JSON throws and is reported as a params error. The JSON text "null" yields
            // null, which is handled below.
            h5Params = new Gson().fromJson(json, new TypeToken<H5Params>() {
            }.getType());
        } catch (Exception e) {
            return errorResultParamsError();
        }
        if (h5Params == null) {
            return errorResultParamsError();

        }
        ActionType aType = ActionType.fromCode(h5Params.action_type);
        // An unknown code calls the unknown-action callback and returns an empty string instead of
        // the params error.
        if (aType == null) {
            callH5back(H5Params.error_call_back_unknown_action_type);
            return "";
        }
        switch (aType) {
            case isLogin: {
                // Passing false keeps Authorization whenever a token exists. The callback receives
                // the header object as a literal argument, as in cb({"User-Agent":...}).
                String headerStr = getAuthenticatedRequestHeader(false);
                if (StringUtils.isNotEmpty(h5Params.call_back)) {
                    callH5back(h5Params.call_back, headerStr);
                }
                return "";
            }
            case login: {
                PageEntryDataLogin login = new PageEntryDataLogin();
                login.h5CallbackFunctionName = h5Params.call_back;
                login.email = getValueByKey(h5Params, "email");
                pendingLoginPageEntryData = login;
                loginChecker.checkLogin();
                pendingLoginPageEntryData = null;
            }
            // Falls through to the empty-string return at the end of the method.
            break;
            case share:
                return share(h5Params);
            case copy_to_clipboard:
                return copyToClipboard(h5Params);
            case in_obdeto_store_app: {
                // The answer is always "1". callH5back skips the call when the callback name is
                // empty.
                callH5back(h5Params.call_back, "1");
                return "";
            }
            case close_web_view_activity: {
                //WebView在DialogFragment中时关闭该Dialog,否则关闭所在的Activity
                Object o = webView.getTag(HomeLayoutIds.web_view_dialog_id);
                if (o instanceof DialogFragment) {
                    ((DialogFragment) o).dismiss();
                    return "";
                }

                Activity activity = ActivityUtils.getActivity(webView.getContext());
                if (activity == null) {
                    return "";
                }
                activity.finishAfterTransition();
                return "";
            }
            case open_system_push_setting: {
                // Returns early while an earlier push dialog is still attached, so the dialog is
                // never shown twice.
                if (pushDialog != null && pushDialog.isAdded()) {
                    return "";
                }
                Context mContext = webView.getContext();
                // The context itself must be an Activity, not a wrapper, because its fragment
                // manager is used below.
                if (!(mContext instanceof Activity)) {
                    return "";
                }
                //如果推送已经打开了,则什么都不做
                boolean notificationEnabled = PushSwitch.get(mContext).isEnabled();
                if (notificationEnabled) {
                    return "";
                }
                pushDialog = PushDialogFactory.create(new PushDialogEntity(mContext.getString(StringResources.push_dialog_title_2), mContext.getString(StringResources.push_dialog_content_3_1), null));
                pushDialog.showSafely(((AppCompatActivity) mContext).getSupportFragmentManager());
                return "";
            }
            case getStatusBarHeight: {
                // The height goes back as bare number text, so 72 makes the page evaluate cb(72).
                int statusBarHeight = ScreenUtils.getStatusBarHeight(webView.getContext());
                callH5back(h5Params.call_back, String.valueOf(statusBarHeight));
                return "";
            }
            case open_address_list:
                openAddressListForH5(h5Params);
                return "";
            case open_address_edit:
                openAddressEditForH5(h5Params);
                return "";
            case update_shipping_fee_module: {
                // The host is notified even when the payload is null. The callback is then called
                // with no arguments either way.
                ShippingFeeReceiver receiver = findShippingFeeReceiver();
                if (receiver != null) {
                    receiver.onShippingFeeModuleUpdate(buildShippingFeePayload(h5Params));
                }
                if (StringUtils.isNotEmpty(h5Params.call_back)) {
                    callH5back(h5Params.call_back);
                }
                return "";
            }
            case open_add_sku3_dialog: {
                // Created lazily on first use and reused on later calls. release() releases it.
                if (addSku3Launcher == null) {
                    addSku3Launcher = new H5AddSku3DialogLauncher();
                }
                addSku3Launcher.showSkuDialog(webView.getContext(), h5Params);
                return "";
            }
            default:
        }
        return "";
    }

    /**
     * 获取H5传递的指定key的参数
     */
    @Nullable
    public static String getValueByKey(@NonNull H5Params h5Params, @NonNull String key) {
        // Returns null unless action_params is a JSON object whose key holds a single value.
        // Numbers come back as text, so {"address_id":12} yields "12".
        if (h5Params.action_params == null || !h5Params.action_params.isJsonObject()) {
            return null;
        }

        JsonObject asJsonObject = h5Params.action_params.getAsJsonObject();
        if (asJsonObject == null) {
            return null;
        }
        JsonElement element = asJsonObject.get(key);
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }

        return element.getAsString();
    }

    @Nullable
    public static PageEntryData parsePageEntryData(String json) {
        // The target_type value selects a PushPageType. Its clazz is then the Gson target for the
        // whole JSON, and a missing or unknown type gives null.
        Integer integer = getTargetType(json);
        PushPageType entryDataClass = PushPageType.getType(integer);
        if (entryDataClass == null) {
            return null;
        }
        return (PageEntryData) GsonUtil.fromJsonObject(json, entryDataClass.clazz);
    }

    /**
     * Maps null to an empty string so that header values are never absent.
     */
    private static String formatNullStr(@Nullable String value) {
        return value == null ? "" : value;
    }

    private boolean validHost() {
        if (currentShowingUrl == null) {
            return false;
        }
        // This literal is the domain used when no channel info is registered.
        String host_config = "examplestore";
        ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
        if (channelInfo != null) {
            host_config = channelInfo.domain;
        }
        Uri uri = Uri.parse(currentShowingUrl);
        // When a port is present, the host compared is "host:port", so the configured domain must
        // include that port to match.
        String host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
        // With domain shop.test, the host m.shop.test matches through ".shop.test", but
        // badshop.test does not. The null check short-circuits before host is dereferenced.
        return uri.getHost() != null && (host.equals(host_config) || host.endsWith("." + host_config));
    }

    @JavascriptInterface
    public String deeplinkTo(String jsonStr) {
        if (!validHost()) {
            return errorResultParamsError();
        }
        if (StringUtils.isEmpty(jsonStr)) {
            return errorResultParamsError();
        }
        Integer targetType = getTargetType(jsonStr);
        // target_type 7 is a copy request. The keyword is copied and a toast is shown with no
        // navigation, and any exception from the copy is swallowed.
        if (targetType != null && targetType == 7) {
            String keyword = getKeyword(jsonStr);
            if (TextUtils.isEmpty(keyword)) {
                return "";
            }
            try {
                ClipboardUtils.copyText(keyword);
                ToastUtil.show(webView.getContext().getString(StringResources.copy_success));
            } catch (Exception e) {

            }
            return "";
        }
        PageEntryData pageEntryData = parsePageEntryData(jsonStr);
        if (pageEntryData == null) {
            return errorResultParamsError();
        }
        PushPageType push_type = pageEntryData.getPageType();
        // The home page is opened through ActivityNavigator, and only when the WebView context is
        // an Activity. Otherwise nothing happens.
        if (push_type == PushPageType.home_page) {
            Context context = webView.getContext();
            if (context instanceof Activity) {
                ActivityNavigator.navigate(((Activity) context), MainPageType.HOME, null);
            }
            return "";
        }
        // canDoWithout is true when a user is stored, and jump receives it together with the
        // parsed entry.
        boolean canDoWithout = UserStorage.getUserInfo() != null;
        pageEntryData.jump(webView.getContext(), pageEntryData, canDoWithout);
        return "";
    }

    @Nullable
    public static String getKeyword(String jsonStr) {
        if (StringUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // getString throws when "keyword" is absent or JSON null. That exception falls through
            // to return null.
            return jsonObject.getString("keyword");
        } catch (Exception e) {
        }
        return null;
    }

    @Nullable
    public static Integer getTargetType(String jsonStr) {
        if (StringUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // getInt also accepts numeric strings, so "7" gives 7. Missing or non-numeric values
            // throw and give null.
            return jsonObject.getInt(intent_data_param_page);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Calls the page's params error callback and returns the empty string that every entry point
     * returns.
     */
    private String errorResultParamsError() {
        callH5back(H5Params.error_call_back_params_error);
        return "";
    }

    private void callH5back(String h5FunctionName) {
        callH5back(h5FunctionName, null);
    }

    /**
     * Calls with an empty name are ignored, so actions without a callback simply end.
     */
    private void callH5back(final String h5FunctionName, final String params) {
        if (StringUtils.isEmpty(h5FunctionName)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // params is inserted as raw script text, so callers pass JSON or numbers.
                // ("cb","1") evaluates cb(1), and a null params value evaluates cb().
                String format = String.format("%s(%s)", h5FunctionName, params == null ? "" : params);
                webView.evaluateJavascript(format, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }

    private final LoginChecker loginChecker = new LoginChecker();

    @Nullable
    private String getFunctionParamJsonText(H5Params h5Params) {

        if (h5Params.action_params == null) {
            return null;
        }
        // toString re-serializes the element to JSON text, which is the input that the Gson parses
        // below expect.
        String json = h5Params.action_params.toString();
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return json;
    }

    private String share(H5Params h5Params) {
        String json = getFunctionParamJsonText(h5Params);
        if (StringUtils.isEmpty(json)) {
            return errorResultParamsError();
        }
        ShareData shareData;
        try {
            shareData = new Gson().fromJson(json, new TypeToken<ShareData>() {
            }.getType());
        } catch (Exception e) {
            return errorResultParamsError();
        }
        if (shareData == null) {
            return errorResultParamsError();
        }
        Activity mActivity = ActivityUtils.getActivity(webView.getContext());
        // With no Activity behind the WebView, the method returns without sharing and without
        // calling back.
        if (!Objects.nonNull(mActivity)) {
            return "";
        }
        // Text is shared when there is no image. ShareDownloadBegin is posted only when shareImage
        // returns true.
        if (StringUtils.isEmpty(shareData.image)) {
            ShareUtils.shareText(mActivity, shareData);
        } else if (ShareUtils.shareImage(mActivity, shareData)) {
            EventBus.getDefault().post(new BaseEvent<>(new ShareDownloadBegin()));
        }
        // The callback fires with no arguments after the share has been started, not after it
        // completes.
        if (StringUtils.isNotEmpty(h5Params.call_back)) {
            callH5back(h5Params.call_back);
        }
        return "";
    }

    private String copyToClipboard(H5Params h5Params) {
        String json = getFunctionParamJsonText(h5Params);
        if (StringUtils.isEmpty(json)) {
            return errorResultParamsError();
        }
        H5ObjectClipboard h5ObjectClipboard;
        try {
            h5ObjectClipboard = new Gson().fromJson(json, new TypeToken<H5ObjectClipboard>() {
            }.getType());
        } catch (Exception e) {
            return errorResultParamsError();
        }
        // Null or empty text counts as a params error, so the clipboard is left untouched.
        if (h5ObjectClipboard == null || StringUtils.isEmpty(h5ObjectClipboard.text)) {
            return errorResultParamsError();
        }
        ClipboardUtils.copyText(h5ObjectClipboard.text);
        if (StringUtils.isNotEmpty(h5Params.call_back)) {
            callH5back(h5Params.call_back);
        }
        return "";
    }

    /**
     * 获取Authenticated的请求头
     *
     * @param emptyHeader 为true时不附带Authorization
     */
    public static String getAuthenticatedRequestHeader(boolean emptyHeader) {
        // Builds the same header fields that native requests carry, as a JSON object that the
        // isLogin callback receives.
        JsonObject requestHeader = new JsonObject();

        final String ua = GetRequestHeader.getUa();//User-Agent
        final String lang = GetRequestHeader.getLang();
        final String country = GetRequestHeader.getCountryCode();
        final String currency = GetRequestHeader.getCurrency();
        final String auth = GetRequestHeader.getAuth();
        requestHeader.addProperty("User-Agent", ua);
        requestHeader.addProperty("x-language", lang);
        requestHeader.addProperty("x-country", country);

        if (StringUtils.isNotEmpty(currency)) {
            requestHeader.addProperty("x-currency", currency);
        }
        // Authorization is added only when a token exists and emptyHeader is false.
        if (StringUtils.isNotEmpty(auth) && !emptyHeader) {
            requestHeader.addProperty("Authorization", auth);
        }

        // The platform is always sent as the string "3".
        requestHeader.addProperty("x-platform", String.valueOf(3));
        requestHeader.addProperty("x-phone-brand", formatNullStr(DeviceInfo.getBrand()));
        requestHeader.addProperty("x-phone-model", formatNullStr(DeviceInfo.getModel()));
        requestHeader.addProperty("x-system-version", formatNullStr(DeviceInfo.getSystemVersion()));
        requestHeader.addProperty("x-app-version", AppInfo.getVersionName());
        requestHeader.addProperty("x-compile-version", AppInfo.getCompileVersion(ActivityUtils.getAppContext()));
        requestHeader.addProperty("x-device-id", DeviceIdProvider.getDeviceId());

        return requestHeader.toString();
    }

    /**
     * Removes every callback still queued on the handler so no pending script runs on the WebView
     * afterwards.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (addSku3Launcher != null) {
            addSku3Launcher.release();
        }
    }

    private ShippingFeeReceiver findShippingFeeReceiver() {
        // The activity hosting the dialog is checked first, then the activity behind the WebView
        // context. The first one that implements ShippingFeeReceiver wins.
        Object o = webView.getTag(HomeLayoutIds.web_view_dialog_id);
        if (o instanceof DialogFragment) {
            FragmentActivity host = ((DialogFragment) o).getActivity();
            if (host instanceof ShippingFeeReceiver) {
                return (ShippingFeeReceiver) host;
            }
        }
        Activity activity = ActivityUtils.getActivity(webView.getContext());
        if (activity instanceof ShippingFeeReceiver) {
            return (ShippingFeeReceiver) activity;
        }
        return null;
    }

    private void openAddressListForH5(H5Params h5Params) {
        Activity activity = ActivityUtils.getActivity(webView.getContext());
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        // A non-numeric or overflowing id falls back to 0, so "42" gives 42 and "abc" gives 0.
        String addressIdStr = getValueByKey(h5Params, "address_id");
        long addressId;
        if (StringUtils.isNumber(addressIdStr)) {
            try {
                addressId = Long.parseLong(addressIdStr);
            } catch (NumberFormatException e) {
                addressId = 0L;
            }
        } else {
            addressId = 0L;
        }
        AddressPicker picker = AddressPicker.newInstance(addressId, null);
        String h5CallbackFunctionName = h5Params.call_back;
        picker.setOnAddressSelectedListener(new AddressPicker.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(AddressEntity address) {
                // A null selection is ignored. Otherwise the address is cached before its JSON is
                // sent to the callback.
                if (address != null) {
                    AddressCache.save(address);
                    if (StringUtils.isNotEmpty(h5CallbackFunctionName)) {
                        callH5back(h5CallbackFunctionName, GsonUtil.toJson(address));
                    }
                }
            }
        });
        picker.show(((AppCompatActivity) activity).getSupportFragmentManager());
    }

    private void openAddressEditForH5(H5Params h5Params) {
        Activity activity = ActivityUtils.getActivity(webView.getContext());
        if (activity != null) {
            // reads a static field of the activity class before launching it
            int flag = AddressEditActivity.DEFAULT_FLAG;
            // The edit screen is started with no extras and no result is sent back to the page.
            activity.startActivity(new Intent(activity, AddressEditActivity.class));
        }
    }

    @Nullable
    private String buildShippingFeePayload(H5Params h5Params) {
        // Non-object params are passed on as their JSON text, and absent params give null.
        JsonElement params = h5Params.action_params;
        if (params == null) {
            return null;
        }
        if (!params.isJsonObject()) {
            return params.toString();
        }
        JsonObject source = params.getAsJsonObject();
        if (source == null) {
            return null;
        }
        Long newUserGiftProductId = getNewUserGiftProductId(h5Params);
        // This mutates the object held in action_params. {"new_user_gift_product_id":"5"} becomes
        // {"new_user_gift_product_id":"5","sku_type":"new_user_gift"}, while an existing sku_type
        // is left alone.
        if (newUserGiftProductId != null && !source.has("sku_type")) {
            source.addProperty("sku_type", "new_user_gift");
        }
        return source.toString();
    }

    @Nullable
    private Long getNewUserGiftProductId(H5Params h5Params) {
        String productId = getValueByKey(h5Params, "new_user_gift_product_id");
        if (!StringUtils.isNumber(productId)) {
            return null;
        }
        try {
            long value = Long.parseLong(productId);
            // Zero and negative ids count as absent, just like non-numeric ones.
            return value > 0 ? value : null;
        } catch (Exception ignore) {
            return null;
        }
    }

    private H5AddSku3DialogLauncher addSku3Launcher;
}
