/*
 * A Kotlin Function1 singleton whose invoke casts its argument to ContentEvent, runs an empty
 * handler and returns ra8.a. ContentConfig uses it as the starting onShow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public final void handle(ContentEvent event) {
    }

    @Override
    public Object invoke(Object p1) {
        handle((ContentEvent) p1);
        return ra8.a;
    }

    public NoOpConsumer() {
        super(1);
    }
}
