package unnamed;

import android.os.Looper;

/**
 * Guards code that touches views: it must run on the main thread.
 */
public final class BuildCheck {
    private BuildCheck() {
    }

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("not on the main thread");
        }
    }
}
