/*
 * A shared one-argument Kotlin function that casts its argument to ContentEvent, ignores it and
 * returns ra8.a. Any other non-null argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void handle(ContentEvent event) {
    }

    @Override
    public Object invoke(Object p1) {
        handle((ContentEvent) p1);
        return ra8.a;
    }

    public NoOpAction() {
        super(1);
    }
}
