package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public abstract class MapFactory {
    /**
     * initialCapacity is the initial capacity hint. ConcurrentHashMap rejects null keys and values.
     */
    public static final Map newConcurrentMap(int initialCapacity) {
        return new ConcurrentHashMap(initialCapacity);
    }
}
