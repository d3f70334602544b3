/*
 * Tracks the latest window layout and passes it to registered listeners. accept converts each
 * incoming WindowLayoutInfo, stores the result and notifies every listener while holding the lock.
 * The lock guards both the listener set and the stored value, and addListener first replays the
 * stored value to a new listener before registering it.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements r31, Consumer2 {
    public final Context context;
    public final ReentrantLock lock;
    public final Set listeners;
    public oq8 latestLayoutInfo;

    public WindowLayoutTracker(Context context) {
        // Calling getClass on a null context throws NullPointerException, so null is rejected
        // here.
        context.getClass();
        this.context = context;
        this.lock = new ReentrantLock();
        // LinkedHashSet keeps listeners in the order they were added and ignores a listener added
        // twice.
        this.listeners = new LinkedHashSet();
    }

    @Override
    public void accept(Object windowLayoutInfo) {
        onWindowLayoutInfoChanged((WindowLayoutInfo) windowLayoutInfo);
    }

    public void onWindowLayoutInfoChanged(WindowLayoutInfo windowLayoutInfo) {
        windowLayoutInfo.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The conversion and the fan-out both run under the lock. A listener added at the same
            // moment therefore either gets this value replayed or is notified here, but not both.
            oq8 layoutInfo = ri2.a_4.b(this.context, windowLayoutInfo);
            this.latestLayoutInfo = layoutInfo;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((r31) it.next()).accept(layoutInfo);
            }
            ra8 unit = ra8.a;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void addListener(r31 listener) {
        listener.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            oq8 layoutInfo = this.latestLayoutInfo;
            // Nothing is replayed before the first layout has arrived.
            if (layoutInfo != null) {
                listener.accept(layoutInfo);
            }
            // Replaying before adding means a listener added twice gets the latest value again but
            // stays registered only once.
            this.listeners.add(listener);
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean hasNoListeners() {
        return this.listeners.isEmpty();
    }

    public final void removeListener(r31 listener) {
        listener.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Removing a listener that is not registered changes nothing.
            this.listeners.remove(listener);
        } finally {
            reentrantLock.unlock();
        }
    }
}
