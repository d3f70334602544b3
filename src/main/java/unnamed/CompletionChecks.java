/*
 * Suspends a coroutine until the engine reports a finished state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CompletionChecks {
    public static boolean isStateFinished(EngineState state) {
        return state.isFinished();
    }

    public static final Object waitForCondition(final EngineFacade engineFacade, final String str, final Continuation continuation) {
        // Passes str to await together with a predicate that accepts a state only when isFinished
        // returns true.
        Object await = engineFacade.await(str, state -> isStateFinished((EngineState) state), continuation);
        // If await suspended, its marker goes back to the caller so the coroutine stays suspended;
        // any other result is dropped and Unit is returned.
        return await == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? await : Unit.INSTANCE;
    }
}
