/*
 * Callback interface told when a cache load starts and when it finishes.
 */
package unnamed;

public interface LoadListener {
    void onLoadFinished(CacheItem item, CacheKey key);

    void onLoadStarted(CacheItem item, CacheKey key, LoadRequest request);
}
