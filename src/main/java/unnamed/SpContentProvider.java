package unnamed;

import android.content.Context;

import com.transsion.basic.utils.SPUtil;

import java.util.Map;
import java.util.TreeMap;

/** The app's stored settings (SPUtil's preferences) as text, one "key = value" line each, sorted by key. */
public final class SpContentProvider {
    private SpContentProvider() {
    }

    public static String get(Context context) {
        Map<String, ?> all = SPUtil.getAll(context);
        StringBuilder out = new StringBuilder();
        if (all != null) {
            for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(all).entrySet()) {
                out.append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
            }
        }
        return out.toString();
    }
}
