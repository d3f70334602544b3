/*
 * Static shortcut that passes a collection to CollectionHelper.toArrayList and returns its result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionUtils3 {
    public static final ArrayList toArrayList(Collection collection) {
        return CollectionHelper.toArrayList(collection);
    }
}
