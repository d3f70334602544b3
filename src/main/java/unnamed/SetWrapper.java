/*
 * Wraps a Set as a u41, keeping the given reference rather than a copy.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements u41 {
    public final Set values;

    public SetWrapper(Set set) {
        this.values = set;
    }

    public final Set getValues() {
        return this.values;
    }
}
