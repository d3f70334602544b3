/*
 * Launches coroutines from a scope, and runs a block in a context merged with the caller's. The
 * two builders merge the scope's context with the given one and choose a job type by start mode.
 * They start the job with the mode, the job and the block, then return it. The $default variants
 * fill omitted arguments from a bit mask before delegating to CoroutineLauncher.
 * withUndispatchedContext runs the block in one of three ways, depending on whether the merged
 * context equals the caller's or keeps its interceptor.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public abstract class CoroutineBuilders {
   /**
    * Combines the scope's context with the given one. A lazy start gets a coroutine built
    * with the block itself; every other start mode gets a dispatched one.
    */
   public static final ValueSource2 startCoroutine(x61 scope, j61 context, b71 start, s03 block) {
      j61 newContext = CoroutineContextUtils.newCoroutineContext(scope, context);
      DispatchedValueSource coroutine;
      if (start == b71.LAZY) {
         coroutine = new UndispatchedValueSource(newContext, block);
      } else {
         coroutine = new DispatchedValueSource(newContext, true);
      }

      coroutine.start(start, coroutine, block);
      return coroutine;
   }

   // Bit 0 of the mask selects the empty context, bit 1 the default start mode.
   public static ValueSource2 startCoroutine$default(x61 scope, j61 context, b71 start, s03 block, int mask, Object marker) {
      if ((mask & 1) != 0) {
         context = EmptyContext.INSTANCE;
      }

      if ((mask & 2) != 0) {
         start = b71.DEFAULT;
      }

      return CoroutineLauncher.startCoroutine(scope, context, start, block);
   }

   /**
    * Same shape as startCoroutine but builds cancellable jobs: LAZY gets an UndispatchedJob
    * holding the block, any other mode a DispatchedJob, and both are started with the mode, job
    * and block.
    */
   public static final CancellableJob startDeferred(x61 scope, j61 context, b71 start, s03 block) {
      j61 newContext = CoroutineContextUtils.newCoroutineContext(scope, context);
      AbstractCancellableJob job;
      if (start == b71.LAZY) {
         job = new UndispatchedJob(newContext, block);
      } else {
         job = new DispatchedJob(newContext, true);
      }

      job.start(start, job, block);
      return job;
   }

   // Bit 0 of the mask selects the empty context, bit 1 the default start mode.
   public static CancellableJob startDeferred$default(x61 scope, j61 context, b71 start, s03 block, int mask, Object marker) {
      if ((mask & 1) != 0) {
         context = EmptyContext.INSTANCE;
      }

      if ((mask & 2) != 0) {
         start = b71.DEFAULT;
      }

      return CoroutineLauncher.startDeferred(scope, context, start, block);
   }

   /**
    * Runs block in the caller's context folded together with context, and returns either the
    * block's result or the suspension marker.
    */
   public static final Object withUndispatchedContext(j61 context, s03 block, h51 continuation) {
      j61 oldContext = continuation.getContext();
      j61 newContext = CoroutineContextUtils.foldCopies(oldContext, context);
      CoroutineUtils.complete(newContext);
      Object result;
      // When the context is unchanged, the block starts in place on a ResumableContinuation, with
      // no thread-context switch and no dispatch.
      if (newContext == oldContext) {
         ResumableContinuation scoped = new ResumableContinuation(newContext, continuation);
         result = CoroutineIntrinsics.startUndispatched(scoped, scoped, block);
      } else {
         ContinuationInterceptors.Key key = ContinuationInterceptors.KEY;
         // Same interceptor but other elements differ: the new context's thread-context elements
         // are installed while the block starts undispatched. The finally restores them even if
         // the block throws.
         if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
            ScopedContinuation undispatched = new ScopedContinuation(newContext, continuation);
            j61 undispatchedContext = undispatched.getContext();
            Object oldState = ThreadContexts.updateThreadContext(undispatchedContext, null);

            try {
               result = CoroutineIntrinsics.startUndispatched(undispatched, undispatched, block);
            } finally {
               ThreadContexts.restoreThreadContext(undispatchedContext, oldState);
            }
         } else {
            // When the interceptor differs, the block is started through x02, and the result or
            // suspension marker is read back from it.
            x02 dispatched = new x02(newContext, continuation);
            CoroutineStarter.start(block, dispatched, dispatched);
            result = dispatched.getResult();
         }
      }

      // When the block suspended, the caller's continuation is reported to the debug probes as
      // suspended.
      if (result == bq3.suspended()) {
         CoroutineDebug.probeCoroutineSuspended(continuation);
      }

      return result;
   }
}
