/*
 * Collects a Flow2 by taking its iterator and handing it to the subclass's collectIterator; emit
 * is left for subclasses to implement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public abstract class IteratorCollector {
   public final Object collect(Flow2 flow, Continuation continuation) {
      Iterator it = flow.iterator();
      Object objCollectIterator = collectIterator(it, continuation);
      // Pass the suspension marker through unchanged; otherwise the collection completed.
      return objCollectIterator == CoroutineSingletons.coroutineSuspended() ? objCollectIterator : Unit.INSTANCE;
   }

   /**
    * Returning the coroutine suspension marker makes collect pass it on instead of Unit.
    */
   public abstract Object collectIterator(Iterator<Object> it, Continuation continuation);

   public abstract Object emit(Object obj, Continuation continuation);
}
