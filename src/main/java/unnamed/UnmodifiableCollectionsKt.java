/*
 * Builds read-only maps and sets.
 */
package unnamed;

import java.util.Collections;

import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class UnmodifiableCollectionsKt {
    public static final Map unmodifiableMap(Map map) {
        // Returns a view, so later changes to the given map show through it.
        Map result = Collections.unmodifiableMap(map);
        return result;
    }

    public static final Set unmodifiableSetCopy(Set set) {
        // Copies the set first, so later changes to the source do not appear.
        Set result = Collections.unmodifiableSet(CollectionsKt.toMutableSet((Iterable) set));
        return result;
    }
}
