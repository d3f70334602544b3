/*
 * Mutable holder pairing a nullable Integer with an ArrayList; getItems returns that same list, so
 * callers change its contents directly.
 */
package unnamed;

import java.util.ArrayList;

public final class IntegerHolder {
    public final ArrayList items = new ArrayList();
    public Integer value;

    public final Integer getValue() {
        return this.value;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final void setValue(Integer value) {
        this.value = value;
    }
}
