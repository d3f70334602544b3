/*
 * Keyed registry contract: look up one key, read all registrations, or subscribe per key,
 * releasing each subscription through Registration.unregister().
 */
package unnamed;

import java.util.Map;

public interface Registry2 {

    public interface Registration {
        void unregister();
    }

    Object lookup(String key);

    Map getRegistrations();

    Registration subscribe(String key, OnRegistrationsUpdatedListener listener);
}
