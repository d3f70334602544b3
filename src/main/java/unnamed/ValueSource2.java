/*
 * Cancellable job exposing a value, directly or through a Kotlin Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueSource2 extends CancellableJob {
    Object getValue();

    Object getValue(Continuation continuation);
}
