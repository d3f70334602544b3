/*
 * Abstract pair of operations on a ProducerHolder: matches reports whether a subclass applies to
 * it, and handle produces that subclass's result.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractRequestHandler {
    public AbstractRequestHandler(DefaultConstructorMarker marker) {
        this();
    }

    public AbstractRequestHandler() {
    }

    public abstract boolean matches(ProducerHolder previousProducerHolder);

    public abstract Object handle(ProducerHolder previousProducerHolder);

}
