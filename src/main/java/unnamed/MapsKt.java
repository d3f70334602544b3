/*
 * Builds and converts maps from Pair arrays, iterables and other maps. Array and iterable input
 * goes through putAllPairs or putAll, which put pairs in order, so a repeated key keeps its last
 * value. Ordered results are LinkedHashMaps presized with mapCapacity of the element count.
 * Results of size zero or one may be swapped for emptyMap or a singleton form.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class MapsKt extends MapsCapacityKt {
    /**
     * Unlike mapOf, this always allocates a new HashMap, even for zero pairs, and keeps no
     * insertion order.
     */
    public static HashMap hashMapOf(Pair... pairs) {
        HashMap hashMap = new HashMap<>(mapCapacity(pairs.length));
        putAllPairs(hashMap, pairs);
        return hashMap;
    }

    public static Map mapOf(Pair... pairs) {
        return pairs.length > 0 ? putAllInto(pairs, new LinkedHashMap(mapCapacity(pairs.length))) : emptyMap();
    }

    public static final void putAllPairs(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.component1(), pair.component2());
        }
    }

    public static Map emptyMap() {
        return EmptyMap.INSTANCE;
    }

    /**
     * Size 0 gives the shared empty map, size 1 the form from toSingletonMap, and a larger map is
     * returned unchanged.
     */
    public static final Map optimizeReadOnlyMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return emptyMap();
        }
        return size != 1 ? map : toSingletonMap(map);
    }

    public static final Map putAllInto(Pair[] pairs, Map map) {
        putAllPairs(map, pairs);
        return map;
    }

    public static LinkedHashMap linkedMapOf(Pair... pairs) {
        return (LinkedHashMap) putAllInto(pairs, new LinkedHashMap<>(mapCapacity(pairs.length)));
    }

    public static Object getValue(Map map, Object key) {
        return MapDefaults.getOrImplicitDefault(map, key);
    }

    public static final void putAll(Map map, Iterable pairs) {
        for (Pair pair : (Iterable<Pair>) pairs) {
            map.put(pair.component1(), pair.component2());
        }
    }

    /**
     * For collections the size is known up front: 0 elements give emptyMap, 1 element skips the
     * LinkedHashMap, and more fill a presized one. Other iterables are collected first and then
     * reduced by optimizeReadOnlyMap.
     */
    public static Map toMap(Iterable pairs) {
        if (pairs instanceof Collection) {
            Collection collection = (Collection) pairs;
            int size = collection.size();
            if (size == 0) {
                return emptyMap();
            }
            if (size != 1) {
                return toMapInto(pairs, new LinkedHashMap<>(mapCapacity(collection.size())));
            }
            return MapsCapacityKt.mapOf((Pair) (pairs instanceof List ? ((List) pairs).get(0) : collection.iterator().next()));
        }
        return optimizeReadOnlyMap(toMapInto(pairs, new LinkedHashMap<>()));
    }

    public static final Map toMapInto(Iterable pairs, Map map) {
        putAll(map, pairs);
        return map;
    }

    public static Map toMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return emptyMap();
        }
        // Two or more entries are copied into a new LinkedHashMap, so later changes to the source
        // do not reach the result.
        return size != 1 ? toMutableMap(map) : toSingletonMap(map);
    }

    public static Map toMutableMap(Map map) {
        return new LinkedHashMap<>(map);
    }
}
