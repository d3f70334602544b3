/*
 * Reads the region stored as JSON under "key_region" in preferences and parses it into a
 * RegionEntity, returning null when the value is missing or empty.
 */
package unnamed;

import android.text.TextUtils;

import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.RegionEntity;

public abstract class RegionStorage {

    public static RegionEntity loadRegion() {
        String regionJson = (String) SPUtil.get("key_region", "");
        if (TextUtils.isEmpty(regionJson)) {
            return null;
        }
        return GsonUtil.fromJsonObject(regionJson, RegionEntity.class);
    }
}
