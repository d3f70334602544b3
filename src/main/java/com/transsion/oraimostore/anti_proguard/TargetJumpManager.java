/*
 * Dispatches a jumpable entity to a destination page based on its target_type. Type 7 is handled
 * inline by copying the entity's keyword to the clipboard. Any other type is looked up in
 * PushPageType, the entity is converted into that type's PageEntryData class, and that object
 * performs the jump.
 */
package com.transsion.oraimostore.anti_proguard;

import unnamed.ClipboardUtils;
import android.content.Context;
import android.text.TextUtils;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PushPageType;
import com.transsion.basic.utils.GsonUtil;
import com.garvevio.java_data.BaseJumpableEntity;

import unnamed.ToastUtil;
import unnamed.UserStorage;
import unnamed.StringResources;

public class TargetJumpManager {
    /**
     * Returns true only when the page entry's own jump reports success; null inputs, unknown
     * types, failed conversions and the clipboard case all return false.
     */
    public static boolean jumpByTargetType(Context context, BaseJumpableEntity entity) {
        if (null == context || null == entity) {
            return false;
        }

        // target type 7: copy the keyword to the clipboard
        if (7 == entity.target_type) {
            String keyword = entity.keyword;
            if (TextUtils.isEmpty(keyword)) {
                return false;
            }
                // Failures from the copy or the toast are swallowed, and the method still returns
                // false.
                try {
                    ClipboardUtils.copyText(keyword);
                    ToastUtil.show(context.getString(StringResources.copy_success));
                } catch (Exception ignored) {
                }
            return false;
        }

        PushPageType pageType = PushPageType.getType(entity.target_type);
        if (pageType == null) {
            return false;
        }

        // The entity is serialized to JSON and read back as the concrete class for its page type,
        // so matching fields carry over into the entry data.
        PageEntryData entryData = GsonUtil.fromJsonObject(GsonUtil.toJson(entity), pageType.clazz);
        if (entryData == null) {
            return false;
        }

        // The login flag passed to the jump is true when stored user info exists.
        return entryData.jump(context, entryData, UserStorage.getUserInfo() != null);
    }
}
