/*
 * Recycles PoolEntry objects: acquire takes a queued entry or falls back to create, and release
 * queues an entry only while fewer than 20 are held.
 */
package unnamed;

import java.util.Queue;

public abstract class ObjectPool {
    // Holds at most 20 released entries for reuse.
    public final Queue pool = BitmapUtils.g(20);

    public abstract PoolEntry create();

    public PoolEntry acquire() {
        PoolEntry entry = (PoolEntry) this.pool.poll();
        if (entry == null) {
            return create();
        }
        return entry;
    }

    public void release(PoolEntry entry) {
        if (this.pool.size() < 20) {
            this.pool.offer(entry);
        }
    }
}
