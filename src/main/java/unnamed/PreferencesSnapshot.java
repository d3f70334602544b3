/*
 * Copies a SharedPreferences' current entries into a new insertion-ordered map, keeping only
 * allowed keys. Set values are turned into Lists, so callers get list-valued entries for string
 * sets.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferencesSnapshot {
   public final SharedPreferences preferences;
   public final Set allowedKeys;

   public PreferencesSnapshot(SharedPreferences preferences, Set allowedKeys) {
      this.preferences = preferences;
      this.allowedKeys = allowedKeys;
   }

   /** Returns the allowed preferences, with string sets turned into lists. */
   public final Map snapshot() {
      Map<String, ?> all = preferences.getAll();
      Map filtered = new LinkedHashMap<>();
      for (Map.Entry entry : all.entrySet()) {
         String key = (String) entry.getKey();
         Set allowedKeys = this.allowedKeys;
         // A null allowedKeys means no filtering: every entry is kept.
         if (allowedKeys != null ? allowedKeys.contains(key) : true) {
            filtered.put(entry.getKey(), entry.getValue());
         }
      }
      // The second pass keeps the filtered order. A set {"a","b"} becomes a list in the set's
      // iteration order; all other values are kept as they are.
      Map result = new LinkedHashMap<>(MapCapacity.forSize(filtered.size()));
      for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
         Object key = entry.getKey();
         Object value = entry.getValue();
         if (value instanceof Set) {
            value = CollectionsKt.toList((Iterable) value);
         }
         result.put(key, value);
      }
      return result;
   }
}
