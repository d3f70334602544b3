/*
 * Abstract AnnotatedString.Owner base; its DefaultConstructorMarker overload only delegates to the
 * empty no-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseOwnerStub implements AnnotatedString.Owner {
    public BaseOwnerStub(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public BaseOwnerStub() {
    }
}
