package unnamed;

import com.transsion.oraimostore.module.OraimoStoreApp;

/**
 * The route that asked for login (a login-gated jump keeps it in OraimoStoreApp.pendingLoginHandle):
 * the sign-in screens run it once login or registration succeeds, then clear it.
 */
public abstract class PendingAction {
    public static Runnable get() {
        return OraimoStoreApp.pendingLoginHandle;
    }

    public static void set(Runnable action) {
        OraimoStoreApp.pendingLoginHandle = action;
    }
}
