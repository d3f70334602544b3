/*
 * Abstract FontBase subclass whose constructors both pass true and null to FontBase.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseWithFlag extends FontBase {
    public BaseWithFlag() {
        super(true, null);
    }

    public BaseWithFlag(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
