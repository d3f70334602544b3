/*
 * A stateless response predicate shared through INSTANCE. It accepts a response unless
 * ResponseStatus classes it as a server or client error.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PassthroughFilter extends LambdaBase implements Function1 {
    public static final PassthroughFilter INSTANCE;

    public final boolean accepts(IncomingResponse response) {
        response.getClass();
        boolean accepted;
        if (!ResponseStatus.isServerError(response) && !ResponseStatus.isClientError(response)) {
            accepted = true;
        } else {
            accepted = false;
        }

        return accepted;
    }

    @Override
    public Object invoke(Object value) {
        // Function1 bridge that casts the argument and boxes the boolean result.
        return this.accepts((IncomingResponse)value);
    }

    public PassthroughFilter() {
        super(1);
    }

    static {
        PassthroughFilter instance = new PassthroughFilter();
        INSTANCE = instance;
    }
}
