/*
 * Wraps a coroutine context as a closeable scope, so closing it, for example at the end of a
 * try-with-resources block, cancels that scope.
 */
package unnamed;

public final class CoroutineScopeCloser implements AutoCloseable, CoroutineScopeApi {
   public final CoroutineContextApi context;

   public CoroutineScopeCloser(CoroutineContextApi context) {
      this.context = context;
   }

   @Override
   public void close() {
      CoroutineUtils.cancelScopeDefault(this.getCoroutineContext(), null, 1, null);
   }

   @Override
   public CoroutineContextApi getCoroutineContext() {
      return this.context;
   }
}
