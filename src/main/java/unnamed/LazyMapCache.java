package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a mutable map and lazily builds an unmodifiable copy of it.
 */
public final class LazyMapCache {

    public final Map mutableMap = new HashMap();
    /**
     * Null until the first read. Later changes to mutableMap do not show in the copy once it
     * exists.
     */
    public Map cachedMap;

    /**
     * Returns an unmodifiable copy of the mutable map. The copy is made on the first call and
     * returned by every later call.
     */
    public synchronized Map getUnmodifiableMap() {
        if (cachedMap == null) {
            // Built under the lock, so concurrent first callers all receive the same copy.
            cachedMap = Collections.unmodifiableMap(new HashMap(mutableMap));
        }
        return this.cachedMap;
    }

}
