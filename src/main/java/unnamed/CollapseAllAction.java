/*
 * A single shared Function1 that calls the default-argument collapse on a FocusModifier, but only
 * when the modifier reports valid.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollapseAllAction extends Lambda implements Function1 {

    public static final CollapseAllAction INSTANCE = new CollapseAllAction();

    public CollapseAllAction() {
        super(1);
    }

    public final void apply(FocusModifier current) {
        if (current.isValid()) {
            // Mask 1 means the first parameter takes its default value, and the false passed here
            // is ignored.
            FocusModifier.collapse$default(current, false, 1, null);
        }
    }


    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a FocusModifier fails the cast; Unit is the Kotlin return value
        // for a lambda that produces nothing.
        apply(((FocusModifier) obj));
        return Unit.INSTANCE;
    }
}
