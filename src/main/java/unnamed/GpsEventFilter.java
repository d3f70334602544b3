/*
 * Forwards events whose names contain gps to an AnalyticsLogger, but only in processes where the
 * class's static initializer drew a random value of at most 1.0E-4; every other process drops all
 * events.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;

public final class GpsEventFilter {

    public static final Companion Companion = new Companion(null);
    public final AnalyticsLogger analytics;
    public static final boolean enabled;

    public GpsEventFilter(Context context) {
        this.analytics = new AnalyticsLogger(context);
    }

    public final boolean isGpsEvent(String eventName) {
        // A null name is never treated as a GPS event.
        return eventName != null ? StringUtils.contains$default(eventName, "gps", false, 2, null) : false;
    }

    public final void log(String eventName, Bundle extras) {
        // Checked first, so disabled processes skip the name test.
        if (!enabled) {
            return;
        }
        if (isGpsEvent(eventName)) {
            this.analytics.logEvent(eventName, extras);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    static {
        // Sampled once per process.
        enabled = RandomSource.DEFAULT.nextDouble() <= 1.0E-4d;
    }
}
