/*
 * Three methods in Kotlin's suspend calling form; each takes a Continuation as its last parameter
 * and returns Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueCollector {
    Object emitValue(Object value, Continuation continuation);

    Object emitState(Object value, Continuation continuation);

    Object awaitResult(Continuation continuation);
}
