/*
 * A gate that threads wait on until another thread opens it: open wakes all waiters, close resets
 * it, and every method synchronizes on the instance. The clock supplies elapsedRealtime for timed
 * waits and has c() called before each wait.
 */
package unnamed;

public class ConditionVariable {
    public final cp0 clock;
    public boolean open;

    public ConditionVariable() {
        this(cp0.a);
    }

    /**
     * Returns true only when this call changed the state from closed to open.
     */
    public synchronized boolean open() {
        if (this.open) {
            return false;
        }
        this.open = true;
        notifyAll();
        return true;
    }

    /**
     * Returns whether the gate was open before this call closed it.
     */
    public synchronized boolean close() {
        boolean wasOpen;
        wasOpen = this.open;
        this.open = false;
        return wasOpen;
    }

    public synchronized void block() throws InterruptedException {
        while (!this.open) {
            this.clock.c();
            wait();
        }
    }

    /**
     * Keeps waiting through interrupts and restores the thread's interrupt flag once the gate is
     * open.
     */
    public synchronized void blockUninterruptibly() {
        int i = 0;
        while (!this.open) {
            try {
                this.clock.c();
                wait();
            } catch (InterruptedException e) {
                i = 1;
            }
        }
        if (i != 0) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A timeout of zero or less returns the current state without waiting. Otherwise it waits
     * until the gate opens or the deadline passes, re-reading the clock after each wake because
     * wait can return early, and returns whether the gate is open.
     */
    public synchronized boolean block(long timeoutMs) {
        int i;
        if (timeoutMs <= 0) {
            return this.open;
        }
        long now = this.clock.elapsedRealtime();
        long endTime = timeoutMs + now;
        // An overflowing deadline means waiting without a limit.
        if (endTime < now) {
            blockUninterruptibly();
        } else {
            i = 0;
            while (!this.open && now < endTime) {
                try {
                    this.clock.c();
                    wait(endTime - now);
                } catch (InterruptedException e) {
                    i = 1;
                }
                now = this.clock.elapsedRealtime();
            }
            if (i != 0) {
                Thread.currentThread().interrupt();
            }
        }
        return this.open;
    }

    public synchronized boolean isOpen() {
        return this.open;
    }

    public ConditionVariable(cp0 clock) {
        this.clock = clock;
    }
}
