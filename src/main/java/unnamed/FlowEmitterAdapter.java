/*
 * Passes each emitted value, cast to ChatIntent, to the view model's handleIntent. It hands back
 * the suspension marker when that call suspends, and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FlowEmitterAdapter implements ConverterInput {
    public final BaseViewModel delegate;

    public FlowEmitterAdapter(BaseViewModel delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = delegate.handleIntent((ChatIntent) value, continuation);
        if (result == CoroutineSingletons.suspended()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
