package unnamed;

/**
 * Lists five count categories, each carrying a long code from 0 to 4 in declaration order;
 * allKinds builds a new array on every call.
 */
public enum DexCountKind {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    public final long value;

    DexCountKind(long value) {
        this.value = value;
    }

    public static DexCountKind[] allKinds() {
        return new DexCountKind[]{DEX_FILES, EXTRA_DESCRIPTORS, CLASSES, METHODS, AGGREGATION_COUNT};
    }

    public long getValue() {
        return this.value;
    }
}
