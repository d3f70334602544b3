/*
 * Suspends a coroutine until a Play services Task finishes. A task that is already complete is
 * handled at once: its exception is thrown, a cancelled task raises CancellationException, and
 * otherwise the result is returned. Otherwise a cancellable continuation is created and a
 * completion listener resumes it. When a CancellationTokenSource is given, cancelling the
 * coroutine also cancels the token. The method returns either the result or the suspension marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

public abstract class TaskAwaitKt {
   public static final Object await(Task task, Continuation continuation) {
      // Waits without a token source, so cancelling the coroutine does not cancel the task.
      return awaitImpl(task, null, continuation);
   }

   public static final Object awaitImpl(Task task, CancellationTokenSource cancellationTokenSource, Continuation continuation) {
      try {
         if (task.isComplete()) {
            Exception exception = task.getException();
            if (exception != null) {
               // The task's exception is checked before cancellation, so a failed task throws its
               // own exception.
               throw exception;
            }
            if (task.isCanceled()) {
               throw new CancellationException("Task " + task + " was cancelled normally.");
            }
            return task.getResult();
         }
         CancellableContImpl resumable = new CancellableContImpl(ContinuationInterception.intercepted(continuation), 1);
         CancellableCont cont = resumable;
         // Cancellability is set up before the listener is added, which must happen before the
         // continuation can be resumed.
         resumable.initCancellability();
         // The listener runs on the direct executor. An error resumes with failure, a
         // cancelled task cancels the continuation, and otherwise the task's result is delivered.
         task.addOnCompleteListener(DirectExecutor.INSTANCE, new OnCompleteListener() {
            @Override
            public final void onComplete(Task it) {
               Exception error = it.getException();
               if (error == null) {
                  if (it.isCanceled()) {
                     // Cancels the continuation with a null cause when the task was cancelled
                     // without an exception.
                     CancellableCont.Defaults.cancel(cont, null, 1, null);
                     return;
                  }
                  cont.resumeWith(Result.box(it.getResult()));
                  return;
               }
               cont.resumeWith(Result.box(ResultUtils.createFailure(error)));
            }
         });
         // When a token source is present, coroutine cancellation is forwarded to it.
         if (cancellationTokenSource != null) {
            resumable.invokeOnCancellation(new Function1() {
               public final void onCancelled(Throwable it) {
                  cancellationTokenSource.cancel();
               }

               @Override
               public Object invoke(Object value) {
                  this.onCancelled((Throwable) value);
                  return Unit.INSTANCE;
               }
            });
         }

         // Returns the suspension marker unless the continuation was already resumed, for example
         // by a listener that ran straight away on the direct executor.
         Object result = resumable.getResult();
         if (result == SuspendMarkers.coroutineSuspended()) {
            DebugProbes.probeCoroutineSuspended(continuation);
         }
         return result;
      } catch (Throwable throwable) {
         // Rethrows any failure unchanged, including checked exceptions from the task, without
         // wrapping it.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
