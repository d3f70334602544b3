/*
 * Process-wide JSON store keyed by string and held in one shared concurrent map. The getClass
 * calls throw NullPointerException for a null key or value before the map is touched.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class JsonCache {
    public static final JsonCache instance = new JsonCache();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final JSONObject getJson(String key) {
        key.getClass();
        return (JSONObject)cache.get(key);
    }

    public static final void putJson(String key, JSONObject json) {
        key.getClass();
        json.getClass();
        cache.put(key, json);
    }
}
