/*
 * Exposes, through a Kotlin-style companion, the most items a picker may return, using the system
 * photo picker's limit only when FeatureSwitch reports it enabled.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.provider.MediaStore;

public abstract class MediaPickerConfig extends PickerResultContract {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

        public final int getMaxPickCount() {
            // When the switch is off, Integer.MAX_VALUE leaves the count uncapped.
            return FeatureSwitch.Companion.isEnabled() ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
        }
    }
}
