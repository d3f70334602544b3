/*
 * Caches font load results in a 16-entry LruCache, guarded by one lock. load returns a cached
 * cacheable result, or otherwise runs the loader outside the lock. The loader gets a callback into
 * updateCache, so it can store or evict a result later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FontCache {
    public final LruCache cache = new LruCache(16);
    public final Lock2 lock = new Lock2();

    // Keeps the result cached only while it is cacheable
    public static Unit updateCache(FontCache fontCache, TypefaceRequest typefaceRequest, FontResult fontResult) {
        Lock2 lock = fontCache.lock;
        synchronized (lock) {
            if (fontResult.isCacheable()) {
                fontCache.cache.put(typefaceRequest, fontResult);
            } else {
                fontCache.cache.remove(typefaceRequest);
            }
        }
        return Unit.INSTANCE;
    }

    public final Widget load(TypefaceRequest key, Function1 loader) {
        synchronized (this.lock) {
            FontResult cached = (FontResult) this.cache.get(key);
            if (cached != null) {
                if (cached.isCacheable()) {
                    return cached;
                }
                this.cache.remove(key);
            }
        }
        FontResult fontResult;
        try {
            // The loader runs without the lock, so a slow load does not block other callers.
            fontResult = (FontResult) loader.invoke((Function1) result -> updateCache(this, key, (FontResult) result));
        } catch (Exception e) {
            FontLog.error("Could not load font", e);
            // A failed load caches nothing, and the caller gets null.
            return null;
        }
        synchronized (this.lock) {
            // If the callback already stored an entry during the load, that entry is kept rather
            // than overwritten.
            if (this.cache.get(key) == null && fontResult.isCacheable()) {
                this.cache.put(key, fontResult);
            }
        }
        return fontResult;
    }
}
