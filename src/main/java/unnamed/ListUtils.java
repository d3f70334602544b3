/*
 * isNotEmpty is defined as the negation of isEmpty, so a null collection counts as empty for both
 * checks.
 */
package unnamed;

import java.util.Collection;

/** Null-safe emptiness checks of collections. */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
