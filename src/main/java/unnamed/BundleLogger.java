/*
 * Writes a Bundle's entries to the debug log, one line per key, and recurses into nested Bundles
 * with two more spaces of indentation per level. A null or empty Bundle produces a single marker
 * line instead of entries, and null values print as the text null.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.Set;

public abstract class BundleLogger {

    // 根据层级生成缩进字符串
    public static String indent(int level) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < level; i++) {
            sb.append("  "); // 每个层级缩进2个空格
        }
        return sb.toString();
    }

    // 主入口方法
    public static void logBundle(String tag, Bundle bundle) {
        logBundleAt(tag, bundle, 0);
    }

    // 递归打印Bundle内容
    public static void logBundleAt(String tag, Bundle bundle, int level) {
        if (bundle == null) {
            Log.d(tag, indent(level) + "Bundle is null");
            return;
        }

        if (bundle.isEmpty()) {
            Log.d(tag, indent(level) + "Bundle is empty");
            return;
        }

        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                Log.d(tag, indent(level) + "Key: " + key + " | Value is another Bundle:");
                // The nested Bundle is logged at level + 1, so its entries sit under this key; for
                // example, a Bundle nested twice prints with four leading spaces.
                logBundleAt(tag, (Bundle) value, level + 1);
            } else {
                Log.d(tag, indent(level) + "Key: " + key + " | Value: " + (value != null ? value.toString() : "null"));
            }
        }
    }
}
