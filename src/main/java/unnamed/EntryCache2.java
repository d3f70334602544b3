/*
 * Keeps cache items in two hash maps split by each item's persistence flag; put and remove pick
 * the map from the item, get from the caller's flag, returning null when the key is absent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EntryCache2 {
    public final Map regularEntries = new HashMap();
    public final Map persistentEntries = new HashMap();

    public CacheItem get(CacheKey key, boolean persistent) {
        Map entries = selectEntries(persistent);
        CacheItem item = (CacheItem) entries.get(key);
        return item;
    }

    public final Map selectEntries(boolean persistent) {
        Map selected;
        if (persistent) {
            selected = persistentEntries;
        } else {
            selected = regularEntries;
        }
        return selected;
    }

    public void put(CacheKey key, CacheItem item) {
        boolean persistent = item.isPersistent();
        Map entries = selectEntries(persistent);
        entries.put(key, item);
    }

    public void remove(CacheKey key, CacheItem item) {
        Map entries = selectEntries(item.isPersistent());
        // Removes only when the stored item equals the given one; a different item under the key
        // stays.
        if (item.equals(entries.get(key))) {
            entries.remove(key);
        }
    }
}
