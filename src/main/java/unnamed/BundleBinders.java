/*
 * Exposes Bundle's binder get and put as static calls, passing the bundle, key and binder straight
 * through.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleBinders {

    public static IBinder getBinder(Bundle bundle, String key) {
        // Bundle returns null when no binder is stored under the key.
        return bundle.getBinder(key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
