/*
 * Keeps a process-wide allowlist of names taken from fetched server settings and answers whether a
 * name is on it. initialize loads the list through the shared instance and turns the filter on
 * only when the list is non-empty; until then isAllowed answers false for any name. Every method
 * first asks CrashShieldHandler whether the class or instance is flagged and returns early if so,
 * and it sends any throwable to that handler instead of letting it propagate.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class EventFilter {
    public static boolean enabled;
    public static final EventFilter instance = new EventFilter();
    public static Set<String> allowedNames = new HashSet<>();

    public static final void initialize() {
        if (CrashShieldHandler.isObjectCrashing(EventFilter.class)) {
            return;
        }

        try {
            EventFilter eventFilter = instance;
            eventFilter.loadAllowedNames();
            Collection<String> names = allowedNames;

            // Nothing here sets enabled back to false, so a later load that yields an empty list
            // leaves an earlier true in place.
            if (names != null && !names.isEmpty()) {
                enabled = true;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventFilter.class);
        }
    }

    public static final boolean isAllowed(String name) {
        if (CrashShieldHandler.isObjectCrashing(EventFilter.class)) {
            return false;
        }
        try {
            if (!enabled) return false;

            return allowedNames.contains(name);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventFilter.class);
            return false;
        }
    }

    public final void loadAllowedNames() {
        Set<String> set;

        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            ServerConfig config = ConfigFetcher.fetchSettings(com.facebook.g.m(), false);

            // If the settings or the converted set are null, the previous allowedNames is kept.
            if (config != null && (set = JsonUtils.toHashSet(config.getEventNames())) != null) {
                allowedNames = set;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
