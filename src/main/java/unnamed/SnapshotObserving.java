/*
 * Gives a layout node an AccountSyncController scope, created and cached on the node the first
 * time so that later calls reuse it. It then passes that scope, the onReadsChanged function and
 * density to observeReads on the owner's snapshot observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SnapshotObserving {
    public static final void observeSnapshot(Binder2.LayoutNode layoutNode, Density density) {
        AccountSyncController snapshotObserver = layoutNode.getOwnerScope();
        if (snapshotObserver == null) {
            // Requires the node to also be an ObserverNode; otherwise the cast fails.
            snapshotObserver = new AccountSyncController((ObserverNode) layoutNode);
            layoutNode.setOwnerScope(snapshotObserver);
        }
        CollectionActions snapshotObserver2 = DialogFactory.requireOwner(layoutNode).getSnapshotObserver();
        Function1 block = AccountSyncController.Companion.getOnReadsChanged();
        CollectionActions.getStateMachine(snapshotObserver2).observeReads(snapshotObserver, block, density);
    }
}
