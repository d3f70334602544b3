/*
 * Static facade that forwards each call unchanged. Set merging and launching or cancelling in a
 * scope go to SharedFlowJobs, and the two value-awaiting calls go to SharedFlowAwaits.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public abstract class SharedFlowUtilsKt {
  public static final void addAllTo(Set source, Set target) {
    SharedFlowJobs.addAllTo(source, target);
  }
  
  /**
   * The trailing Continuation makes this a Kotlin suspending call seen from Java; the callee's
   * return value, a result or the suspension marker, is passed back as is.
   */
  public static final Object awaitValue(SharedFlowSource flow, Function1 callback, Continuation continuation) {
    return SharedFlowAwaits.awaitValue(flow, callback, continuation);
  }
  
  public static final Object awaitValueOrNull(SharedFlowSource flow, Function1 callback, Continuation continuation) {
    return SharedFlowAwaits.awaitValueOrNull(flow, callback, continuation);
  }
  
  public static final void cancelIn(SharedFlowSource flow, FlowScope scope) {
    SharedFlowJobs.cancelIn(flow, scope);
  }
  
  public static final void launchIn(SharedFlowSource flow, FlowScope scope) {
    SharedFlowJobs.launchIn(flow, scope);
  }
}
