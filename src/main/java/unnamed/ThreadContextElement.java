/*
 * A coroutine context element that installs thread-local state when a coroutine runs and restores
 * it afterwards. Under the coroutines library's contract, the value returned by
 * updateThreadContext is later passed back to restoreThreadContext as oldState.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ThreadContextElement extends CoroutineContext.Element {
  void restoreThreadContext(CoroutineContext context, Object oldState);

  Object updateThreadContext(CoroutineContext context);

  /**
   * Static helpers that forward fold and minusKey to the default implementations of
   * CoroutineContext.Element, so Java implementers can delegate to them.
   */
  public abstract class ThreadContextElementDefaults {
    public static Object fold(ThreadContextElement element, Object initial, Function2 operation) {
      return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
    }

    public static CoroutineContext minusKey(ThreadContextElement element, CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
  }
}
