/*
 * Builds a set holding only the given object through ArraySets.setOf.
 */
package unnamed;

import java.util.Set;

public abstract class SetUtils {
    public static Set singletonSet(Object obj) {
        return ArraySets.setOf(new Object[]{obj});
    }
}
