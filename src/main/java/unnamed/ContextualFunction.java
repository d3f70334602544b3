/*
 * Abstract lookup of a KSerializer for a NamedItem and a list, with a static helper that fills in
 * the list when the caller omitted it. A non-null handler makes the helper fail instead of
 * dispatching.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public abstract class ContextualFunction {
    public ContextualFunction(DefaultConstructorMarker marker) {
        this();
    }

    // bit 2 of mask set means the type arguments list was omitted
    public static KSerializer getContextualDefault(ContextualFunction contextualFunction, NamedItem item, List list, int mask, Object handler) {
        if (handler == null) {
            // Example: mask 2 passes an empty list, mask 0 passes list unchanged.
            return contextualFunction.getContextual(item, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
        }
        ThrowUtils.fail("Super calls with default arguments not supported in this target, function: getContextual");
        return null;
    }

    public abstract KSerializer getContextual(NamedItem item, List list);

    public ContextualFunction() {
    }
}
