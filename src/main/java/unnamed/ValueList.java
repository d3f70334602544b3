/*
 * Holds the given LabelledWeight values as a List. equals and hashCode depend only on that list,
 * so two instances built from equal items compare equal. The only constructor sets isSealed to
 * false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import java.util.List;

public final class ValueList {

    public final List items;
    public final boolean isSealed;

    public ValueList(LabelledWeight... switchAxes) {
        if (switchAxes.length > 0) {
            LabelledWeight first = switchAxes[0];
        }
        items = ArraysKt.toList(switchAxes);
        isSealed = false;
    }

    public final List getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueList)) return false;
        if (!Intrinsics.areEqual(this.items, ((ValueList) other).items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
