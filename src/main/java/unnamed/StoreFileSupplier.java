/*
 * Resolves the file behind a SingletonStoreHolder's store by passing the saved context and the
 * holder's name to ty5.a each time invoke runs.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class StoreFileSupplier extends a14 implements c03 {
    public final Context context;
    public final SingletonStoreHolder holder;

    public StoreFileSupplier(Context context, SingletonStoreHolder holder) {
        super(0);
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final File invoke() {
        Context ctx = this.context;
        SingletonStoreHolder h = this.holder;
        // The name is read through the holder on every call rather than stored in this object.
        return ty5.a(ctx, SingletonStoreHolder.getName(h));
    }
}
