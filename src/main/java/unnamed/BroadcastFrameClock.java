/*
 * Implements a frame clock whose callers suspend in withFrameNanos until other code calls
 * sendFrame. Each pending caller is stored as a FrameAwaiter in the AwaiterQueue that both paths
 * share. withFrameNanos queues the awaiter and passes onNewAwaiter to addAwaiter. sendFrame walks
 * the queue, runs each awaiter's callback with the frame time and resumes its coroutine with the
 * callback's result or thrown error. Cancelling a waiting coroutine cancels its queue entry
 * through the handle that addAwaiter returned. The CoroutineContext members delegate to
 * FrameClock.DefaultImpls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class BroadcastFrameClock implements FrameClock {
    public final AwaiterQueue awaiters = new AwaiterQueue();
    public final Action onNewAwaiter;

    public BroadcastFrameClock(Action onNewAwaiter) {
        this.onNewAwaiter = onNewAwaiter;
    }

    public static Unit resumeAwaiter(long timeNanos, FrameAwaiter awaiter) {
        awaiter.resume(timeNanos);
        return Unit.INSTANCE;
    }

    public static final Action getOnNewAwaiter(BroadcastFrameClock clock) {
        return clock.onNewAwaiter;
    }

    public static final AwaiterQueue getAwaiters(BroadcastFrameClock clock) {
        return clock.awaiters;
    }

    /**
     * continuation and onFrame are mutable so that clear can drop both. After clear, resume and
     * resumeWithException both do nothing, because each checks for null first.
     */
    public static final class FrameAwaiter extends AwaiterQueue.Awaiter {
        public CancellableContinuation continuation;
        public Function1 onFrame;

        public FrameAwaiter(Function1 callback3, CancellableContinuation continuation) {
            this.continuation = continuation;
            this.onFrame = callback3;
        }

        @Override
        public void resumeWithException(Throwable cause) {
            Continuation continuation = this.continuation;
            if (continuation != null) {
                continuation.resumeWith(KotlinResult.constructorImpl(ResultKt.createFailure(cause)));
            }
        }

        @Override
        public void clear() {
            this.onFrame = null;
            this.continuation = null;
        }

        public final void resume(long durationNanos) {
            Object result;
            Function1 frameCallback = this.onFrame;
            if (frameCallback != null) {
                Continuation continuation = this.continuation;
                if (continuation != null) {
                    try {
                        // A throwing callback does not propagate into sendFrame. Its Throwable is
                        // wrapped as a failed result and delivered to the waiting coroutine
                        // instead.
                        result = KotlinResult.constructorImpl(frameCallback.invoke(Long.valueOf(durationNanos)));
                    } catch (Throwable th) {
                        result = KotlinResult.constructorImpl(ResultKt.createFailure(th));
                    }
                    continuation.resumeWith(result);
                }
            }
        }
    }

    @Override
    public Object withFrameNanos(Function1 onFrame, Continuation continuation) {
        // Wraps the intercepted caller continuation so the coroutine can later be resumed from
        // sendFrame or cancelled.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // The awaiter is queued before the cancellation handler is installed; the handler captures
        // the returned handle so cancellation can cancel this particular entry.
        final CancelHandle handle = getAwaiters(this).addAwaiter(new FrameAwaiter(onFrame, cancellableContinuationImpl), getOnNewAwaiter(this));
        cancellableContinuationImpl.invokeOnCancellation(new Function1() {
            @Override
            public Object invoke(Object obj) {
                onCancel((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void onCancel(Throwable th2) {
                handle.cancel();
            }
        });
        // When the result is the suspended marker, the debug probe is notified and the marker is
        // returned so the caller suspends until sendFrame resumes it.
        Object result = cancellableContinuationImpl.getResult();
        if (result == SuspendIntrinsics.getCoroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final boolean hasAwaiters() {
        return getAwaiters(this).hasItems();
    }

    /**
     * The same timeNanos is passed to the callback of each awaiter that forEachAwaiter visits
     * during this one walk.
     */
    public final void sendFrame(final long timeNanos) {
        getAwaiters(this).forEachAwaiter(awaiter -> resumeAwaiter(timeNanos, (FrameAwaiter) awaiter));
    }

    @Override
    public Object fold(Object initial, Function22 operation) {
        return FrameClock.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.ContextKey key) {
        return FrameClock.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return FrameClock.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.ContextKey key) {
        return FrameClock.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext.ContextKey getKey() {
        return FrameClockKeys.keyOf(this);
    }
}
