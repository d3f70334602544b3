/*
 * Base for list sources that supplies a shared, immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class EmptyListBase implements ListSource {
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }
}
