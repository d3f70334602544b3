/*
 * Forwards each emitted value to the wrapped SendChannel with the caller's continuation, returning
 * bq3.e() when send yields it and EmptyResult.INSTANCE for anything else.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public final class FlowCollectorAdapter implements ConverterInput {
    public final SendChannel delegate;

    public FlowCollectorAdapter(SendChannel delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object emit(Object obj, h51 continuation) {
        Object result = this.delegate.send(obj, continuation);
        // The suspension marker is passed through unchanged.
        return result == bq3.e() ? result : EmptyResult.INSTANCE;
    }
}
