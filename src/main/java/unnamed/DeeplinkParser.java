package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;
import com.transsion.basic.entity.Jump;

import java.util.HashMap;
import java.util.Map;

/**
 * The deep link a screen was opened with (oraimostore://...?params=<json>): its query parameters
 * are read into a map, and the "params" value is handed to the caller to route.
 */
public abstract class DeeplinkParser {

    /**
     * Returns what the callback returns for the intent's "params" value, or false when the intent
     * carries no link or the link has no params.
     */
    public static boolean handleDeeplink(Activity activity, Object viewModel, Callback<Boolean, String> callback) {
        if (activity == null || callback == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            return false;
        }
        Map<String, String> map = new HashMap<>();
        putQueryParams(map, uri.toString());
        String params = map.get("params");
        if (StringUtils.isEmpty(params)) {
            return false;
        }
        Boolean handled = callback.onCall(new String[]{params});
        return handled != null && handled;
    }

    /** Puts every query parameter of the link into map, decoded. */
    public static void putQueryParams(Map<String, String> map, String link) {
        if (map == null || StringUtils.isEmpty(link)) {
            return;
        }
        Jump.parseNewFormat2(map, link);
    }
}
