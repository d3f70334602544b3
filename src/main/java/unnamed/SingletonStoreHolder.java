/*
 * Creates one store per holder on first request and returns that same store afterwards, using
 * double-checked locking on lock. The first call builds the migrations list by invoking
 * listFactory with the application context. It then passes storeKey, that list, scope and a
 * StoreFileSupplier tied to this holder to sy5.a and caches the result in cachedStore.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SingletonStoreHolder implements hc6 {
    public final String name;
    public final dh6 storeKey;
    public final e03 listFactory;
    public final x61 scope;
    public final Object lock;

    /**
     * volatile lets the unlocked read in getStore see a store fully published by another thread.
     */
    public volatile zj1 cachedStore;

    public SingletonStoreHolder(
            String name,
            dh6 storeKey,
            e03 listFactory,
            x61 scope
    ) {
        this.name = name;
        this.storeKey = storeKey;
        this.listFactory = listFactory;
        this.scope = scope;
        this.lock = new Object();
    }

    public static final String getName(SingletonStoreHolder holder) {
        return holder.name;
    }

    @Override
    public Object a(Object context, mz3 property) {
        return getStore((Context) context, property);
    }

    public zj1 getStore(Context context, mz3 property) {
        zj1 store = this.cachedStore;
        if (store != null) return store;

        synchronized (lock) {
            // Re-checked under the lock so two threads racing the first call build only one store.
            if (this.cachedStore == null) {
                // The factory, the supplier and the cached store all receive the application
                // context rather than the caller's context.
                Context appContext = context.getApplicationContext();

                sy5 storeFactory = sy5.a;
                dh6 key = this.storeKey;
                e03 migrationsFactory = this.listFactory;
                List migrations = (List) migrationsFactory.invoke(appContext);

                this.cachedStore = storeFactory.a(
                        key,
                        migrations,
                        this.scope,
                        new StoreFileSupplier(appContext, this)
                );
            }

            zj1 latestStore = this.cachedStore;
            return latestStore;
        }
    }
}
