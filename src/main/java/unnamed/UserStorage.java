/*
 * Reads the user asset and user info from SPUtil storage, checking a legacy key first for each. If
 * legacy JSON is present, it is removed from storage, parsed into a map and passed to transform.
 * The same JSON string is then deserialized and returned. Otherwise both readers deserialize the
 * JSON stored under key_user_info_2, and an empty stored string gives null.
 */
package unnamed;

import android.text.TextUtils;

import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.UserAsset;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Map;

public abstract class UserStorage {
    public static UserAsset getUserAsset() {
        String legacyJson = (String) SPUtil.get("SP_KEY_USER_ASSET", "");
        if (StringUtils.isNotEmpty(legacyJson)) {
            // The legacy entry is removed before it is parsed, and only the map form goes to
            // transform; the returned object is built from the original string.
            SPUtil.remove("SP_KEY_USER_ASSET");
            Map fromJsonMap = GsonUtil.fromJsonMap(legacyJson);
            transform(fromJsonMap);
            if (TextUtils.isEmpty(legacyJson)) {
                return null;
            }
            return GsonUtil.fromJsonObject(legacyJson, UserAsset.class);
        }
        // Both readers fall back to the same key_user_info_2 entry, read as UserAsset here and as
        // UserInfo in getUserInfo.
        String storedJson = (String) SPUtil.get("key_user_info_2", "");
        if (TextUtils.isEmpty(storedJson)) {
            return null;
        }
        return GsonUtil.fromJsonObject(storedJson, UserAsset.class);
    }


    public static UserInfo getUserInfo() {
        String legacyJson = (String) SPUtil.get("key_user_info", "");
        if (StringUtils.isNotEmpty(legacyJson)) {
            SPUtil.remove("key_user_info");
            Map fromJsonMap = GsonUtil.fromJsonMap(legacyJson);
            transform(fromJsonMap);
            if (TextUtils.isEmpty(legacyJson)) {
                return null;
            }
            return GsonUtil.fromJsonObject(legacyJson, UserInfo.class);
        }
        String storedJson = (String) SPUtil.get("key_user_info_2", "");
        if (TextUtils.isEmpty(storedJson)) {
            return null;
        }
        return GsonUtil.fromJsonObject(storedJson, UserInfo.class);
    }


    /**
     * Returns the result of UserInfoStore.saveUserInfo; both callers discard the returned map.
     */
    public static Map transform(Map map) {
        return UserInfoStore.saveUserInfo(map);
    }
}
