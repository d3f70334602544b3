/*
 * Queue built on a chain of LockFreeNode segments; this object references only the current
 * segment. Each operation reads the current segment through the shared field updater and tries the
 * operation there. When the segment reports that it can't serve the call, the operation swings the
 * reference to next() with compareAndSet and retries. A failed compareAndSet is ignored, because
 * it means another thread already advanced the reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater ADD_FIELD_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile;

    public LockFreeQueue(boolean z) {
        // The first segment is created with 8 as its first argument, and the caller's flag is
        // passed through.
        this._cur$volatile = new LockFreeNode(8, z);
    }

    public static final AtomicReferenceFieldUpdater getUpdater() {
        return ADD_FIELD_UPDATER;
    }

    public final boolean addLast(Object obj) {
        while (true) {
            LockFreeNode lockFreeNode = (LockFreeNode) getUpdater().get(this);
            // 0: added; 1: retry on the next node; 2: rejected
            int result = lockFreeNode.addLast(obj);
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                // Advances only if no other thread already did; the loop then retries on whichever
                // segment is current.
                getUpdater().compareAndSet(this, lockFreeNode, lockFreeNode.next());
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeNode lockFreeNode = (LockFreeNode) getUpdater().get(this);
            // Moves on segment by segment until one of them accepts the close.
            if (lockFreeNode.close()) {
                return;
            }
            getUpdater().compareAndSet(this, lockFreeNode, lockFreeNode.next());
        }
    }

    public final int size() {
        // Reports only the current segment's count.
        return ((LockFreeNode) getUpdater().get(this)).size();
    }

    public final Object removeFirstOrNull() {
        Object result;
        while (true) {
            LockFreeNode lockFreeNode = (LockFreeNode) getUpdater().get(this);
            result = lockFreeNode.removeFirstOrNull();
            // REMOVED is a sentinel for a segment that can no longer serve removals, distinct from
            // an empty result, so only REMOVED triggers an advance.
            if (result != LockFreeNode.REMOVED) {
                break;
            }
            getUpdater().compareAndSet(this, lockFreeNode, lockFreeNode.next());
        }
        return result;
    }
}
