/*
 * Caches List values keyed by a triple of classes. The KeyedMap is guarded by synchronizing on the
 * map itself. get reuses a single spare ClassKey for lookups instead of allocating one per call.
 * put always stores a fresh key, because a stored key must never be mutated by a later lookup.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ListCache {

    public final AtomicReference<ClassKey> spareKey = new AtomicReference<>();
    public final KeyedMap cache =
            new KeyedMap();

    public List get(Class<?> first,
                    Class<?> second,
                    Class<?> third) {
        // getAndSet(null) gives this thread sole use of the spare key. A concurrent caller then
        // finds null and builds its own key.
        ClassKey    tmpKey = spareKey.getAndSet(null);
        if (tmpKey == null) {
            tmpKey = new ClassKey(first, second, third);
        } else {
            tmpKey.set(first, second, third);
        }

        List    result;
        synchronized (cache) {
            result = (List) cache.get(tmpKey);
        }
        // Hands the key back for reuse. If two threads return keys, the last set wins and the
        // other key is dropped.
        spareKey.set(tmpKey);
        return result;
    }

    public void put(Class<?> first,
                    Class<?> second,
                    Class<?> third,
                    List mapping) {
        synchronized (cache) {
            cache.put(new ClassKey(first, second, third), mapping);
        }
    }

}
