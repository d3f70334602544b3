/*
 * A single shared Function1 that calls the default-argument hide on a FocusModifier when the
 * modifier reports valid.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideAction extends Lambda implements Function1 {

    public static final HideAction INSTANCE = new HideAction();

    public HideAction() {
        super(1);
    }

    public final void apply(FocusModifier current) {
        if (current.isValid()) {
            // Mask 7 sets the bits for all three optional parameters, so every false passed here
            // is replaced by its default.
            FocusModifier.hide$default(current, false, false, false, 7, null);
        }
    }


    @Override
    public Object invoke(Object obj) {
        // The cast fails for anything that is not a FocusModifier; Unit satisfies the Kotlin
        // return type.
        apply(((FocusModifier) obj));
        return Unit.INSTANCE;
    }
}
