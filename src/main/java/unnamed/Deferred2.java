/*
 * Contract for a deferred value that can be cancelled, read once completed, iterated, or awaited
 * through a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface Deferred2 {
    void cancel(CancellationException cancellationException);

    Object getCompleted();

    ValueIterator iterator();

    Object await(Continuation continuation);
}
