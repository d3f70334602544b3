/*
 * View model registered under the shared KEY context key, with a mutable enabled flag.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsViewModel extends BaseViewModel4 {

    public static final Key KEY = new Key(null);
    public boolean enabled;

    public SettingsViewModel() {
        super(KEY);
    }

    public static final class Key implements CoroutineContext2.ContextKey {
        /**
         * The marker argument is ignored; this only delegates to the no-arg constructor.
         */
        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Key() {
        }
    }
}
