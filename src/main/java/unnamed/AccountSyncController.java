/*
 * Wraps a LayoutNodeWrapper so its auto-sync setting can be read through SyncStateProvider, and
 * exposes one shared callback, SYNC_ON_LOGIN, through the companion. SyncOnLoginCallback uses
 * isSyncEnabled and getNodeWrapper to decide whether to sync.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class AccountSyncController implements SyncStateProvider {
    public final LayoutNodeWrapper nodeWrapper;
    public static final AccountSyncController.Companion Companion;
    public static final int SIZE;
    public static final Function1 SYNC_ON_LOGIN;

    public static final class Companion{
        public Companion() {}
        public final Function1 getSyncCallback() {
            return SYNC_ON_LOGIN;
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    public AccountSyncController(LayoutNodeWrapper nodeWrapper) {
        super();
        this.nodeWrapper = nodeWrapper;
    }

    @Override
    public boolean isSyncEnabled() {
        // Reads through the wrapper on every call, and nothing is cached here, so the current
        // setting is returned each time.
        return this.nodeWrapper.getSettings().isAutoSync();
    }

    public final LayoutNodeWrapper getNodeWrapper() {
        return this.nodeWrapper;
    }


    static {
        Companion = new AccountSyncController.Companion((DefaultConstructorMarker)null);
        SIZE=8;
        SYNC_ON_LOGIN=SyncOnLoginCallback.INSTANCE;
    }
}
