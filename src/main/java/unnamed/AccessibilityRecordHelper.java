/*
 * Static helpers that forward max scroll offsets, and a source view with a virtual descendant ID,
 * straight to the given AccessibilityRecord. They add no checks or changes of their own.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordHelper {
    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int maxScrollX) {
        accessibilityRecord.setMaxScrollX(maxScrollX);
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int maxScrollY) {
        accessibilityRecord.setMaxScrollY(maxScrollY);
    }

    public static void setSource(AccessibilityRecord accessibilityRecord, View source, int virtualDescendantId) {
        accessibilityRecord.setSource(source, virtualDescendantId);
    }
}
