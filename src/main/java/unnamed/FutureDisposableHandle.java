/*
 * Adapts a Future to o12: dispose cancels it with mayInterruptIfRunning false, so a task already
 * running is not interrupted.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureDisposableHandle implements o12 {
   public final Future future;

   public FutureDisposableHandle(Future future) {
      this.future = future;
   }

   @Override
   public void dispose() {
      this.future.cancel(false);
   }

   @Override
   public String toString() {
      return "DisposableFutureHandle[" + this.future + ']';
   }
}
