/*
 * Looks up the platform AccessibilityManager from a Context once, at construction, and keeps it in
 * a final field for the object's lifetime.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityState implements AccessibilityChangeListener {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_VISIBLE = 8;

    public final AccessibilityManager manager;

    public AccessibilityState(Context context) {
        // The string is the standard accessibility service name; a null result leaves manager
        // null, since casting null succeeds.
        Object systemService = context.getSystemService("accessibility");
        this.manager = (AccessibilityManager) systemService;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
