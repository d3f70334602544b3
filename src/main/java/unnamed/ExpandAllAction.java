/*
 * A single shared Function1 that calls the default-argument expand on a FocusModifier, but only
 * when the modifier reports valid.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpandAllAction extends Lambda implements Function1 {

    public static final ExpandAllAction INSTANCE = new ExpandAllAction();

    public ExpandAllAction() {
        super(1);
    }

    public final void apply(FocusModifier current) {
        if (current.isValid()) {
            // Mask 1 sets the default bit for the first parameter, so the false passed here is
            // replaced by its default.
            FocusModifier.expand$default(current, false, 1, null);
        }
    }


    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a FocusModifier fails the cast; Unit is the Kotlin return value
        // for a lambda with no result.
        apply(((FocusModifier) obj));
        return Unit.INSTANCE;
    }
}
