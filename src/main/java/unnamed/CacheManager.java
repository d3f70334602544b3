package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Unsent comment drafts (CommentActivity), kept in the app's storage by comment key so that a draft left unsent is
 * there again the next time the same comment box opens.
 */
public final class CacheManager {
    private static CacheManager instance;
    private final SharedPreferences preferences;

    private CacheManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("comment_drafts", Context.MODE_PRIVATE);
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    /** Every stored draft, by comment key. */
    public Map<String, String> getAll() {
        Map<String, String> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            all.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return all;
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
