/*
 * Groups synchronous delay and offset calculations, which take a mode, with waits in Kotlin
 * suspend form that take a Continuation and return Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TimedValueSource {


   public long computeDelay(long value, int mode);

   public long computeOffset(long first, long second, int mode);

   public Object awaitResult(long value, Continuation continuation);

   public Object awaitPair(long first, long second, Continuation continuation);
}
