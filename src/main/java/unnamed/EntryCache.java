/*
 * Tracks EngineResources that are in use, keyed by CacheKey, as weak references that all share one
 * ReferenceQueue. The constructor starts cleanReferenceQueue on the executor, and that loop blocks
 * on the queue. When an EngineResource is collected, its entry is removed, and if a strong
 * Resource2 was kept, that resource is wrapped again and passed to resourceListener.onReleased.
 * activate, deactivate and getActiveResource share the map under the instance lock.
 * setResourceListener must run before any cacheable entry reaches cleanup, because cleanup calls
 * the listener without checking for null.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class EntryCache {
    public EngineResource.ResourceListener resourceListener;
    /**
     * Maps CacheKey to ActiveResource. Every access holds the instance lock.
     */
    public final Map activeResources = new HashMap();
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final boolean isCacheEnabled;
    /**
     * The cleanup loop reads this on each pass. volatile makes a write from another thread visible
     * to it.
     */
    public volatile boolean isShutdown;
    public final Executor cleanupExecutor;

    /**
     * The referent is held weakly, but the Resource2 is held strongly, so the data outlives its
     * EngineResource wrapper.
     */
    public static final class ActiveResource extends WeakReference {
        public final boolean isCacheable;
        public final CacheKey key;
        public Resource2 resource;

        public ActiveResource(CacheKey cacheKey, EngineResource engineResource, ReferenceQueue referenceQueue, boolean isCacheEnabled) {
            super(engineResource, referenceQueue);
            this.key = (CacheKey) Preconditions.checkNotNull(cacheKey);
            // Example: a cacheable resource with caching disabled keeps null here, so its later
            // cleanup notifies no listener.
            this.resource = engineResource.isCacheable() && isCacheEnabled
                    ? (Resource2) Preconditions.checkNotNull(engineResource.getResource())
                    : null;
            this.isCacheable = engineResource.isCacheable();
        }

        /**
         * clear() drops the referent without enqueuing it, so a reset entry never reaches cleanup.
         */
        public void reset() {
            this.resource = null;
            clear();
        }
    }

    public EntryCache(boolean z) {
        // The default executor is a single thread from CacheThreadFactory, and the cleanup loop
        // takes that thread.
        this(z, Executors.newSingleThreadExecutor(new CacheThreadFactory()));
    }

    public EntryCache(boolean z, Executor executor) {
        this.isCacheEnabled = z;
        this.cleanupExecutor = executor;
        // The task does not end until isShutdown is set, so it keeps one executor thread busy.
        executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                EntryCache.this.cleanReferenceQueue();
            }
        });
    }

    /**
     * When the key is already active, the old entry is reset, so it will not be reported as
     * released later.
     */
    public synchronized void activate(CacheKey cacheKey, EngineResource engineResource) {
        ActiveResource activeResource =
                new ActiveResource(cacheKey, engineResource, this.referenceQueue, this.isCacheEnabled);
        ActiveResource activeResource2 = (ActiveResource) this.activeResources.put(cacheKey, activeResource);
        if (activeResource2 != null) {
            activeResource2.reset();
        }
    }

    // Blocks on the reference queue and cleans up entries whose resources were collected.
    public void cleanReferenceQueue() {
        // remove() blocks until a collected EngineResource's reference is enqueued.
        while (!this.isShutdown) {
            try {
                cleanupActiveResource((ActiveResource) this.referenceQueue.remove());
            } catch (InterruptedException unused) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void cleanupActiveResource(ActiveResource activeResource) {
        Resource2 resource2;
        // The map removal and the check run under the lock. The listener call below runs after the
        // lock is released.
        synchronized (this) {
            this.activeResources.remove(activeResource.key);
            // A non-cacheable entry, or one whose resource was reset, ends here without any
            // callback.
            if (!activeResource.isCacheable || (resource2 = activeResource.resource) == null) {
                return;
            }
        }
        // The retained Resource2 is wrapped again under the same key and listener before it is
        // handed over.
        EngineResource engineResource =
                new EngineResource(
                        resource2, true, false, activeResource.key, this.resourceListener);
        this.resourceListener.onReleased(activeResource.key, engineResource);
    }

    public synchronized void deactivate(CacheKey cacheKey) {
        ActiveResource activeResource = (ActiveResource) this.activeResources.remove(cacheKey);
        if (activeResource != null) {
            activeResource.reset();
        }
    }

    /**
     * If the weak referent has already been collected, the entry is cleaned up inline and null is
     * returned. In that case onReleased runs while this lock is held.
     */
    public EngineResource getActiveResource(CacheKey cacheKey) {
        synchronized (this) {
            ActiveResource activeResource = (ActiveResource) this.activeResources.get(cacheKey);
            if (activeResource != null) {
                EngineResource engineResource = (EngineResource) activeResource.get();
                if (engineResource == null) {
                    cleanupActiveResource(activeResource);
                }
                return engineResource;
            }
            return null;
        }
    }

    public void setResourceListener(EngineResource.ResourceListener resourceListener) {
        // Locks are taken in a fixed order: first the listener, then this cache.
        synchronized (resourceListener) {
            synchronized (this) {
                this.resourceListener = resourceListener;
            }
        }
    }
}
