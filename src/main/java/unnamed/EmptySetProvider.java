/*
 * Returns the shared immutable empty set from Collections on every call.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements SetProvider {
    @Override
    public Set getSet() {
        return Collections.EMPTY_SET;
    }
}
