/*
 * Holds one shared SnapshotValue made at class load by createSnapshotState from FalseSupplier.
 */
package unnamed;

public abstract class FlowHolder {

    public static final SnapshotValue defaultFlow = CompositionLocalProviderKt.createSnapshotState(FalseSupplier.INSTANCE);

    public static final SnapshotValue getDefaultFlow() {
        return defaultFlow;
    }
}
