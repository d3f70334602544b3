/*
 * Contract for handling an Input as a Kotlin suspend call, guarded by canProcess.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Processor extends BaseProcessor {
    Object process(Input input, Continuation continuation);

    boolean canProcess(Input input);
}
