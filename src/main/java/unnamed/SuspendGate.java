/*
 * Gate that coroutines wait on: await returns at once while the gate is open and otherwise
 * suspends the caller until resumeAll. close shuts the gate; resumeAll reopens it and resumes
 * every continuation queued while it was shut; a cancelled waiter removes itself from the queue.
 * Every read and write of open, waiters and pending happens while holding lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendGate {
    public final Object lock = new Object();
    /**
     * waiters and pending are swapped in resumeAll, so the empty spare list becomes the live queue
     * while the old one is drained and cleared.
     */
    public List waiters = new ArrayList();
    public List pending = new ArrayList();
    public boolean open = true;

    public static final List getWaiters(SuspendGate f) {
        return f.waiters;
    }

    public static final Object getLock(SuspendGate f) {
        return f.lock;
    }

    public final Object await(Continuation<? super Unit> $completion) {
        if (isOpen()) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
        final CancellableContinuation cont = waiter;
        waiter.initCancellability();
        synchronized (getLock(this)) {
            // open is checked again under the lock because resumeAll may have run since the isOpen
            // call; resuming here instead of queuing keeps that wakeup from being missed.
            if (this.open) {
                cont.resumeWith(KotlinResult.box(Unit.INSTANCE));
            } else {
                getWaiters(this).add(cont);
            }
        }
        waiter.invokeOnCancellation(new Function1() {
            @Override
            public Object invoke(Object x0) {
                onCancel((Throwable) x0);
                return Unit.INSTANCE;
            }

            public final void onCancel(Throwable th) {
                synchronized (getLock(SuspendGate.this)) {
                    getWaiters(SuspendGate.this).remove(cont);
                    Unit unit = Unit.INSTANCE;
                }
            }
        });
        // getResult gives COROUTINE_SUSPENDED while the waiter is still queued, and that marker is
        // returned so the caller suspends; if the waiter was already resumed, Unit is returned
        // instead.
        Object result = waiter.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final void close() {
        synchronized (this.lock) {
            this.open = false;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final boolean isOpen() {
        boolean z;
        synchronized (this.lock) {
            z = this.open;
        }
        return z;
    }

    public final void resumeAll() {
        synchronized (this.lock) {
            // isOpen takes the same monitor again, which Java allows because the thread already
            // holds it.
            if (!isOpen()) {
                List temp = this.waiters;
                this.waiters = this.pending;
                this.pending = temp;
                this.open = true;
                int i = 0;
                int size = temp.size();
                while (i < size) {
                    int i2 = i;
                    i++;
                    Continuation item = (Continuation) temp.get(i2);
                    KotlinResult.Companion companion = KotlinResult.Companion;
                    item.resumeWith(KotlinResult.box(Unit.INSTANCE));
                }
                temp.clear();
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
