/*
 * Picks the measure policy for a column. Top arrangement with start alignment gets the shared
 * default. Any other pair gets a policy cached in the composer, which is rebuilt when either
 * argument changes.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public abstract class ColumnKt {
    public static final MeasurePolicy DefaultColumnMeasurePolicy = new ColumnMeasurePolicyImpl(Arrangement.Companion.getTop(), Alignment.Companion.getStart());

    public static final MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        MeasurePolicy result;
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1089876336, changed, -1, "androidx.compose.foundation.layout.columnMeasurePolicy (Column.kt:108)");
        }

        // This branch allocates nothing, so every column with the default pair shares one
        // instance.
        if (Intrinsics.areEqual(verticalArrangement, Arrangement.Companion.getTop()) && Intrinsics.areEqual(horizontalAlignment, Alignment.Companion.getStart())) {
            composer.startReplaceGroup(-1446604504);
            composer.endReplaceGroup();
            result = DefaultColumnMeasurePolicy;
        } else {
            composer.startReplaceGroup(-1446550657);
            // Traced for the low bits: changed 4 gives (4&0xe)^6 = 2, then (4&6)==4, so it is
            // dirty without asking the composer. Changed 0 gives 6 > 4, so the composer decides.
            // Changed 2 or 6 meets neither test, so it is not dirty.
            boolean dirty = ((changed & 0xe ^ 6) > 4 && composer.changed(verticalArrangement)) || (changed & 6) == 4;
            // Same test one field higher: changed 0x20 sets dirty directly, and 0 asks the
            // composer.
            dirty |= ((changed & 0x70 ^ 0x30) > 32 && composer.changed(horizontalAlignment)) || (changed & 0x30) == 32;
            Object value = composer.rememberedValue();
            // The Empty value means this group has stored nothing yet, so a policy is built even
            // when nothing is dirty.
            if (dirty || value == Composer.Empty.getValue()) {
                value = new ColumnMeasurePolicyImpl(verticalArrangement, horizontalAlignment);
                composer.updateRememberedValue(value);
            }
            result = (ColumnMeasurePolicyImpl) value;
            composer.endReplaceGroup();
        }

        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }

        return result;
    }

    public static final long packConstraints(boolean isFlexible, int minWidth, int minHeight, int maxWidth, int maxHeight) {
        if (!isFlexible) {
            // Both packers take the heights first and the widths second.
            return FixedConstraints.pack(minHeight, maxHeight, minWidth, maxWidth);
        } else {
            return FlexConstraints.Companion.pack(minHeight, maxHeight, minWidth, maxWidth);
        }
    }
}
