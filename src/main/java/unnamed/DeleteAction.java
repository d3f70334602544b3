/*
 * A single shared Function1 that deletes a FocusModifier only when the modifier reports valid.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteAction extends Lambda implements Function1 {

    public static final DeleteAction INSTANCE = new DeleteAction();

    public DeleteAction() {
        super(1);
    }

    public final void apply(FocusModifier current) {
        if (current.isValid()) {
            // Invalid modifiers are skipped without any error.
            current.delete();
        }
    }


    @Override
    public Object invoke(Object obj) {
        // The cast fails for anything that is not a FocusModifier; Unit is returned to Kotlin
        // callers.
        apply(((FocusModifier) obj));
        return Unit.INSTANCE;
    }
}
