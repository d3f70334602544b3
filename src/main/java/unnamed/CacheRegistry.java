/*
 * Holds one process-wide string-keyed cache of AnimationComposition objects, sized 20, where a
 * null key reads as a miss and is never stored.
 */
package unnamed;

public class CacheRegistry {
    public static final CacheRegistry instance = new CacheRegistry();
    public final BoundedCache cache = new BoundedCache(20);

    public static CacheRegistry getInstance() {
        return instance;
    }

    public AnimationComposition getEntry(String str) {
        if (str == null) {
            return null;
        }
        return (AnimationComposition) this.cache.get(str);
    }

    public void putEntry(String str, AnimationComposition composition) {
        if (str == null) {
            return;
        }
        this.cache.put(str, composition);
    }
}
