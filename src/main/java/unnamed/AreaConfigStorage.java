/*
 * Reads the JSON stored under key_area_config through SPUtil and parses it into an
 * AreaConfigEntity with GsonUtil; returns null when the stored string is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.entity.AreaConfigEntity;

public abstract class AreaConfigStorage {
    public static AreaConfigEntity loadAreaConfig() {
        String json = (String) SPUtil.get("key_area_config", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return (AreaConfigEntity) GsonUtil.fromJsonObject(json, AreaConfigEntity.class);
    }
}
