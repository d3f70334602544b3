/*
 * A single shared Function1 that, given a FocusModifier, calls the default-argument collapse only
 * when the modifier reports valid.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollapseAction extends Lambda implements Function1 {

    public static final CollapseAction INSTANCE = new CollapseAction();

    public CollapseAction() {
        super(1);
    }

    public final void apply(FocusModifier current) {
        if (current.isValid()) {
            // Mask 1 sets the bit for the first parameter, so its default value replaces the false
            // that is passed here.
            FocusModifier.collapse$default(current, false, 1, null);
        }
    }


    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a FocusModifier; Unit is
        // what Kotlin expects back from a lambda with no result.
        apply(((FocusModifier) obj));
        return Unit.INSTANCE;
    }
}
