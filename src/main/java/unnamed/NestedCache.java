/*
 * Caches values in a two-level concurrent map, keyed first by TypeDescriptor and then by CacheKey.
 * get returns null when either level has no entry. getOrCompute serves a cached value or calls the
 * provider and stores its result through put2. put2 creates the inner map on first use and uses
 * putIfAbsent so that concurrent writers share a single inner map.
 */
package unnamed;

import java.util.Map;

public final class NestedCache
{
    public final Map<TypeDescriptor, Map<CacheKey, Object>> cache;
    
    public NestedCache() {
        this.cache = MapFactory.newConcurrentMap(16);
    }
    
    public final Object get(final TypeDescriptor typeDescriptor, final CacheKey cacheKey) {
        typeDescriptor.getClass();
        cacheKey.getClass();
        // A missing inner map and a missing key both give null, so a null return from get does not
        // show which level missed.
        final Map<CacheKey, Object> map = this.cache.get(typeDescriptor);
        Object value;
        if (map != null) {
            value = map.get(cacheKey);
        }
        else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }
    
    public final Object getOrCompute(final TypeDescriptor typeDescriptor, final CacheKey cacheKey, final ValueProvider valueProvider) {
        typeDescriptor.getClass();
        cacheKey.getClass();
        valueProvider.getClass();
        final Object value = this.get(typeDescriptor, cacheKey);
        if (value != null) {
            return value;
        }
        // The check and the store are separate steps, so two threads can both call the provider
        // for the same key. Each thread returns its own value, and the later put2 is the one that
        // stays in the map. A null result from the provider makes put2 throw NullPointerException.
        final Object invoke = valueProvider.invoke();
        this.put2(typeDescriptor, cacheKey, invoke);
        return invoke;
    }
    
    public final void put2(final TypeDescriptor typeDescriptor, final CacheKey cacheKey, final Object o) {
        typeDescriptor.getClass();
        cacheKey.getClass();
        o.getClass();
        final Map<TypeDescriptor, Map<CacheKey, Object>> cache = this.cache;
        Map value;
        if ((value = cache.get(typeDescriptor)) == null) {
            value = MapFactory.newConcurrentMap(2);
            // If another thread stored an inner map first, putIfAbsent returns that map and it
            // replaces the new one, so no entries are lost to a discarded map.
            final Map existing = cache.putIfAbsent(typeDescriptor, value);
            if (existing != null) {
                value = existing;
            }
        }
        value.put(cacheKey, o);
    }
    
    /**
     * Has no fields and does not override equals, so keys match only when they are the same
     * instance.
     */
    public static final class CacheKey
    {
    }
}
