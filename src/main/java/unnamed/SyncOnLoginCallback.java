/*
 * Shared function object that takes an AccountSyncController and makes its node wrapper sync at
 * once, but only when auto-sync is enabled. invoke casts its argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SyncOnLoginCallback extends Lambda implements Function1 {
    public static final SyncOnLoginCallback INSTANCE=new SyncOnLoginCallback();
    public SyncOnLoginCallback() {
        super(1);
    }
    public final void onSync(AccountSyncController controller) {
        if (controller.isSyncEnabled()) {
            controller.getNodeWrapper().syncImmediately();
        }

    }

    @Override
    public Object invoke(Object o) {
        onSync((AccountSyncController) o);
        return Unit.INSTANCE;
    }
}
