/*
 * Persists user profile data as JSON maps in shared preferences, moves data from an older key to a
 * newer one, and forwards the user's identity to Crashlytics, Firebase Analytics and the TikTok
 * SDK. saveUserInfo merges the old stored map, the current stored map and the new map, in that
 * order so later entries win. It writes the result under the new key and reports it.
 * getSavedUserInfo triggers that migration when old data exists, and identify falls back to the
 * saved user when given null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tiktok.TikTokBusinessSdk;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class UserInfoStore {
    private static final String KEY_USER_INFO = "key_user_info";
    private static final String KEY_USER_INFO_2 = "key_user_info_2";

    public static UserInfo getSavedUserInfo() {
        String userStr = (String) SPUtil.get(KEY_USER_INFO, "");
        if (StringUtils.isNotEmpty(userStr)) {
            // Migrate the old key to the new one
            SPUtil.remove(KEY_USER_INFO);
            // The old key is removed before saving, so the merge combines the newer stored data
            // with the old map, the old map's entries winning; the user returned below is still
            // parsed from the old string.
            saveUserInfo(GsonUtil.fromJsonMap(userStr));
        } else {
            userStr = (String) SPUtil.get(UserInfoStore.KEY_USER_INFO_2, "");
            if (TextUtils.isEmpty(userStr)) {
                return null;
            }
        }
        if (TextUtils.isEmpty(userStr)) {
            return null;
        } else {
            return GsonUtil.fromJsonObject(userStr, UserInfo.class);
        }
    }
    public static Map saveUserInfo(Map map) {
        // A null map clears both keys and returns null.
        if (map == null) {
            SPUtil.remove(KEY_USER_INFO);
            SPUtil.remove(KEY_USER_INFO_2);
            return null;
        } else {
            HashMap<String, Object> total = new HashMap<>();

            // The old key is read and removed here too, so any save also completes the migration.
            Object userStr = SPUtil.get(KEY_USER_INFO, null);
            SPUtil.remove(KEY_USER_INFO);
            if (userStr instanceof String) {
                Map userInfoDto = GsonUtil.fromJsonMap((String) userStr);
                if (userInfoDto != null && !userInfoDto.isEmpty()) {
                    total.putAll(userInfoDto);
                }
            }

            userStr = SPUtil.get(KEY_USER_INFO_2, null);
            if (userStr instanceof String) {
                Map userInfoDto = GsonUtil.fromJsonMap((String) userStr);
                if (userInfoDto != null && !userInfoDto.isEmpty()) {
                    total.putAll(userInfoDto);
                }
            }

            // New values win, e.g. stored {email: a} plus new {email: b} keeps b.
            total.putAll(map);
            SPUtil.put(KEY_USER_INFO_2, total);
            reportUserInfo(total);
            return total;
        }
    }

    public static void identifyCurrentUser() {
        identify(null);
    }

    public static void identify(UserInfo userInfo) {
        if(userInfo == null){
            userInfo = getSavedUserInfo();
        }
        if(userInfo == null){
            return;
        }
        String name;
        if (StringUtils.isNotEmpty(userInfo.full_name)) {
            name = userInfo.full_name;
        } else {
            // Without full_name, first and last names are joined with a space; a null part appears
            // as "null" because String.format renders null that way.
            name = String.format("%s %s", userInfo.first_name, userInfo.last_name);
        }
        TikTokBusinessSdk.identify(
                userInfo.social_id,
                name,
                userInfo.phone,
                userInfo.email
        );
    }

    public static void reportUserInfo(Map userInfo) {
        if(userInfo != null){
            String userInfoStr = GsonUtil.toJson(userInfo);
            if(StringUtils.isNotEmpty(userInfoStr)){
                FirebaseCrashlytics.getInstance().setCustomKey("user_info",userInfoStr);
            }
            // Only a String email becomes the user ID in Crashlytics and, when a context is
            // available, in Analytics; failures there are reported rather than thrown.
            Object email = userInfo.get("email");
            if(email instanceof String){
                FirebaseCrashlytics.getInstance().setUserId((String) email);
                Context context = AppContextHolder.getContext();
                if(context != null){
                    try {
                        // 统计用户
                        FirebaseAnalytics.getInstance(context).setUserId((String) email);
                    } catch (Exception e) {
                        ErrorReporter.report();
                    }
                }
            }
        }
    }
}
