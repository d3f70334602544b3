/*
 * Wraps a Scheduler under a display name. dispatch, dispatchYield and isDispatchNeeded go to the
 * wrapped scheduler. Delayed work goes to delegate, chosen once in the constructor: the scheduler
 * itself when it is Copyable, otherwise DefaultCopyable.get(). toString returns the name, so the
 * wrapper prints as that name.
 */
package unnamed;

public final class NamedDispatcher extends Scheduler implements Copyable {
   public final Copyable delegate;
   public final Scheduler dispatcher;
   public final String name;

   public NamedDispatcher(Scheduler dispatcher, String name) {
      this.dispatcher = dispatcher;
      this.name = name;
      Copyable copyable;
      if (dispatcher instanceof Copyable) {
         copyable = (Copyable)dispatcher;
      } else {
         copyable = null;
      }

      Copyable resolved = copyable;
      if (copyable == null) {
         resolved = DefaultCopyable.get();
      }

      this.delegate = resolved;
   }

   @Override
   public void dispatch(j61 context, Runnable block) {
      this.dispatcher.dispatch(context, block);
   }

   @Override
   public void dispatchYield(j61 context, Runnable block) {
      this.dispatcher.dispatchYield(context, block);
   }

   @Override
   public void resumeAfterDelay(long timeMillis, Resumable continuation) {
      this.delegate.resumeAfterDelay(timeMillis, continuation);
   }

   @Override
   public o12 runAfterDelay(long timeMillis, Runnable block, j61 context) {
      return this.delegate.runAfterDelay(timeMillis, block, context);
   }

   @Override
   public boolean isDispatchNeeded(j61 context) {
      return this.dispatcher.isDispatchNeeded(context);
   }

   @Override
   public String toString() {
      return this.name;
   }
}
