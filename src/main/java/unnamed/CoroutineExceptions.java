/*
 * Routes a coroutine failure to the handler element found in the context under
 * ExceptionHandlerElement.Key. If there is no such element, or the lookup or the handler throws,
 * the failure goes to GlobalExceptionHandler.handleUncaught instead. In the throwing case,
 * chainException first combines both failures.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineExceptions {
   public static final void handleException(CoroutineContext context, Throwable exception) {
      try {
         ExceptionHandlerElement handlerElement = (ExceptionHandlerElement) context.get(ExceptionHandlerElement.Key);
         if (handlerElement != null) {
            handlerElement.handle(context, exception);
            return;
         }
      } catch (Throwable chainedException) {
         // The second failure comes from the lookup or the handler itself, and it is combined with
         // the original so that neither one is lost.
         GlobalExceptionHandler.handleUncaught(context, CoroutineExceptions.chainException(exception, chainedException));
         return;
      }
      GlobalExceptionHandler.handleUncaught(context, exception);
   }

   public static final Throwable chainException(Throwable originalException, Throwable chainedException) {
      // This is an identity check. If the handler rethrew the very same object, wrapping it would
      // make it both the cause and a suppressed entry of the wrapper, so it is returned unchanged.
      if (originalException == chainedException) {
         return originalException;
      } else {
         RuntimeException exception = new RuntimeException("Exception while trying to handle coroutine exception", chainedException);
         ThrowableUtils.addSuppressed(exception, originalException);
         return exception;
      }
   }
}
