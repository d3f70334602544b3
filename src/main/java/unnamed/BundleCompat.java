/*
 * Reads a Parcelable of a given class from a Bundle on any Android version. From API 34 it uses
 * the class-checked getter. Below that it reads the value untyped and returns it only when it is
 * an instance of cls; isInstance is false for null, so a missing key also yields null.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class BundleCompat {

    public abstract static class Api34Impl {
        public static Object getParcelable(Bundle bundle, String key, Class cls) {
            return bundle.getParcelable(key, cls);
        }
    }

    public static Object getParcelable(Bundle bundle, String key, Class cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getParcelable(bundle, key, cls);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        if (cls.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }
}
