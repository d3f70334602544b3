/*
 * An AutoCloseable whose close declares no checked exception. It also has a resolve method that
 * takes a block and a trailing Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ScopedCloseable extends AutoCloseable {
  @Override
  void close();

  Object resolve(boolean startImmediately, Function2 block, Continuation continuation);
}
