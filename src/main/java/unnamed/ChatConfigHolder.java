package unnamed;

import com.garvevio.java_data.entity.ChatInfo;
import com.garvevio.java_data.utils.StringUtils;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;

/**
 * The customer-service chat setup last fetched from /api/chat/config (MineViewModel.getChatLink
 * keeps it under SP_KEY_CHAT_LINK); null before the first fetch.
 */
public abstract class ChatConfigHolder {
    public static ChatInfo getChatInfo() {
        Object json = SPUtil.get("SP_KEY_CHAT_LINK", "");
        if (!(json instanceof String) || StringUtils.isEmpty((String) json)) {
            return null;
        }
        return (ChatInfo) GsonUtil.fromJsonObject((String) json, ChatInfo.class);
    }

    public static ChatInfo get() {
        return getChatInfo();
    }

    public static ChatInfo getChatConfig() {
        return getChatInfo();
    }

    /** Receives the stored chat setup (null before the first fetch). */
    public interface Callback {
        void onLoaded(ChatInfo info);
    }

    /** Hands the stored chat setup to the callback (the product page shows or hides its chat entries by it). */
    public static void load(Callback callback) {
        callback.onLoaded(getChatInfo());
    }
}
