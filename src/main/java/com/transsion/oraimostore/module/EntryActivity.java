/*
 * Serves as a trampoline activity for deep links and push notifications. On creation it logs push
 * analytics when the intent is flagged as coming from a push. It then turns the intent's URI into
 * a PageEntryData, storing any UTM and affiliate values on the way. If no other activity is alive,
 * it restarts the app through LaunchActivity with the entry data attached. Otherwise it either
 * jumps to the target or, when channel info is still missing, saves the data to preferences, and
 * then it brings the app forward and finishes.
 */
package com.transsion.oraimostore.module;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PushPageType;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.module.account.view.InstructionActivity;
import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.business_common.utils.AndroidFunctions;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityTracker;
import unnamed.AppEventTracker;
import unnamed.ErrorReporter;
import unnamed.PageInfo;
import unnamed.UserStorage;

public class EntryActivity extends AppCompatActivity {

    public static final String BUNDLE_KEY_SOURCE_IS_PUSH = "BUNDLE_KEY_SOURCE_IS_PUSH";//来自推送的信息
    public static final String BUNDLE_KEY_ANALYSIS_ATTRIBUTES = "BUNDLE_KEY_ANALYSIS_ATTRIBUTES";//analysis 信息
    public static final String BUNDLE_KEY_NOTIFICATION_DATA = "BUNDLE_KEY_NOTIFICATION_DATA";

    /**
     * Used when no entry data could be parsed: with no other live activity it starts the app
     * fresh, otherwise it only brings the running app forward.
     */
    private void canNotHandle() {
        if (noActivityExists()) {
            launch(null);
            finishAfterTransition();
            return;
        }

        finishWhenAppExists();
    }

    /**
     * Looks up the app's launch intent by package name; if one is found it is started with
     * SINGLE_TOP and REORDER_TO_FRONT so an existing task is reused. This activity finishes in
     * either case.
     */
    private void finishWhenAppExists() {
        Intent startApp = getPackageManager().getLaunchIntentForPackage("com.transsion.oraimostore");
        if (null != startApp) {
            startApp.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(startApp);
        }
        finish();
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts LaunchActivity as the root of a fresh task; the
     * entry data, when given, rides along as an extra.
     */
    private void launch(@Nullable PageEntryData pageEntryData) {
        Intent intent = new Intent(EntryActivity.this, LaunchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (pageEntryData != null) {
            InstructionActivity.putExtra2Intent(intent,pageEntryData);
        }
        startActivity(intent);
    }

    /**
     * Returns true when the tracked list is null, empty, or holds only this activity. For example,
     * [this] gives true, while [main, this] gives false because the size is 2.
     */
    private boolean noActivityExists() {
        final List<Activity> activities = ActivityTracker.getInstance().getActivities();
        if (activities != null) {
            final int size = activities.size();
            if (size > 0) {
                if (size != 1 || activities.get(0) != this) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent != null && intent.getBooleanExtra(BUNDLE_KEY_SOURCE_IS_PUSH, false)) {
            PageInfo.current = null;  // source not from inner navigation, just reset current
            PageInfo.previous = new PageInfo();
            PageInfo.previous.pageName = "message";
            PageInfo.previous.pageLabel = "message";
            // Push click attributes are tracked only when the extra is a HashMap; any other type
            // is ignored.
            Serializable attributesSerializable = intent.getSerializableExtra(BUNDLE_KEY_ANALYSIS_ATTRIBUTES);
            if (attributesSerializable instanceof HashMap) {
                AppEventTracker.trackClickPushNotification(this, (HashMap) attributesSerializable);
            }

            // analysis notification click
            Bundle bundle = new Bundle();
            // Missing string extras become null values and missing times default to 0 in the
            // notification_open event.
            bundle.putString("message_name",intent.getStringExtra("BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_NAME"));
            bundle.putLong("message_time",intent.getLongExtra("BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_TIME",0));
            bundle.putLong("message_device_time",intent.getLongExtra("BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_DEVICE_TIME",0));
            bundle.putString("message_id",intent.getStringExtra("BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_ID"));
            bundle.putString("topic",intent.getStringExtra("BUNDLE_KEY_NOTIFICATION_DATA_TOPIC"));
            bundle.putString("label",intent.getStringExtra("BUNDLE_KEY_NOTIFICATION_DATA_LABEL"));
            bundle.putString("message_channel",intent.getStringExtra("BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_CHANNEL"));
            FirebaseAnalytics.getInstance(this).logEvent("notification_open",bundle);
        }

        // Parsing runs for both push and non-push intents and also stores any UTM and affiliate
        // values found in the URI.
        final PageEntryData pageEntryData = parsePageEntryData(intent);

        if (pageEntryData == null) {
            canNotHandle();
            return;
        }

        // On a cold start the entry data is handed to LaunchActivity instead of being jumped to
        // directly.
        if (noActivityExists()) {
            launch(pageEntryData);
            finishAfterTransition();
            return;
        }

        // While channel info is absent, the entry data is kept under a preference key rather than
        // jumped to immediately.
        if (SPManager.getChannelInfo() == null) {
            SPUtil.put("BUNDLE_KEY_PUSH_DATA_TO_MAIN_ACTIVITY", pageEntryData);
        } else {
            pageEntryData.jump(this, pageEntryData, UserStorage.getUserInfo() != null);
        }

        finishWhenAppExists();
    }

    /**
     * Returns null when there is no intent or URI. Every non-null query parameter is copied into
     * one JSON object and saved through the non-firebase path, which stores it only if it holds
     * utm_source. The "params" value is then saved through the firebase path and parsed into entry
     * data. For ?utm_source=a&params=X, the first save sees {"utm_source":"a","params":X}.
     */
    public static PageEntryData parsePageEntryData(Intent intent) {
        if (intent == null) {
            return null;
        }

        final Uri uri = intent.getData();

        if (uri == null) {
            return null;
        }

        final Set<String> queryNames = uri.getQueryParameterNames();
        if (queryNames != null && !queryNames.isEmpty()) {
            final JSONObject utmObj = new JSONObject();
            for (String name : queryNames) {
                if (name == null) {
                    continue;
                }
                String value = uri.getQueryParameter(name);
                if (value == null) {
                    continue;
                }
                try {
                    utmObj.put(name, value);
                } catch (JSONException e) {
                    // A failed put is reported, and the loop continues with the next parameter.
                    ErrorReporter.report();
                }
            }
            saveUtmParamAndAffiliateInfo(utmObj.toString(), false);
        }

        // getQueryParameter returns the decoded value. A null or non-JSON value makes the save
        // step return early, because its parse failure is caught.
        String json = uri.getQueryParameter("params");
        saveUtmParamAndAffiliateInfo(json, true);
        return AndroidFunctions.parsePageEntryData(json);
    }

    /**
     * Unlike the URI variant, this one reads "params" from a string extra, URL-decodes it as
     * UTF-8, and skips the UTM and affiliate storage.
     */
    public static PageEntryData parsePageEntryData_2(Intent intent) {
        if (intent == null) {
            return null;
        }

        String json = intent.getStringExtra("params");
        if (StringUtils.isEmpty(json)) {
            return null;
        }

        try {
            json = URLDecoder.decode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        return AndroidFunctions.parsePageEntryData(json);
    }

    // Stores the UTM parameters and the affiliate code found in the given JSON.
    public static void saveUtmParamAndAffiliateInfo(String json, boolean firebase) {
        JSONObject jsonObject;
        try {
            // Any parse failure, including a null input, stores nothing.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            return;
        }
        String key;
        Object value;
        long now = System.currentTimeMillis();
        // UTM values are stored only when utm_source is present. The firebase path writes each key
        // into the UTM param store, while the other path caches the whole object as the install
        // referrer. Both paths then record a creation time.
        if (jsonObject.has("utm_source")) {
            if (firebase) {
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    key = iterator.next();
                    value = jsonObject.opt(key);
                    if (value == null) continue;
                    SPUtil.putKVIntoUtmParam(key, value.toString());
                }
            } else {
                SPUtil.put("SP_KEY_INSTALL_REFERRER_CACHED", jsonObject.toString());
            }
            // The time is stored in whole seconds; for example, 12,345,678 ms becomes "12345".
            SPUtil.putKVIntoUtmParam("utm_created_at", String.valueOf(now / 1000));
        }
        try {
            // The affiliate code is read whether or not utm_source was present; a missing key
            // throws, and the method returns.
            key = jsonObject.getString("affiliate_code");
        } catch (Exception e) {
            return;
        }
        // An empty code is not stored; a non-empty code and its seconds timestamp are written
        // together.
        if (StringUtils.isNotEmpty(key)) {
            SPUtil.put("SP_KEY_AFFILIATE_CODE", key);
            SPUtil.put("SP_KEY_AFFILIATE_CODE_TIMESTAMP", String.valueOf(now / 1000));
        }
    }

    public static final String intent_data_param_page = "target_type";
    public static final String intent_data_param_params = "params";

    @Nullable
    public static PageEntryData parsePageEntryData(String json, boolean jsonEncoded) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }

        int pageType;
        try {
            JSONObject jsonObject = new JSONObject(json);
            pageType = jsonObject.getInt(intent_data_param_page);
        } catch (Exception e) {
            if (jsonEncoded) {
                try {
                    json = URLDecoder.decode(json, "UTF-8");
                    return parsePageEntryData(json, false);
                } catch (Exception e2) {
                    return null;
                }
            }
            return null;
        }

        // An unknown target_type yields null instead of a generic entry.
        PushPageType pushPageType = PushPageType.getType(pageType);
        if (pushPageType == null) {
            return null;
        }
        // The full JSON is deserialized into the class registered for that page type, so its other
        // fields fill the entry data.
        return GsonUtil.fromJsonObject(json, pushPageType.clazz);
    }
}
