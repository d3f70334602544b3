/*
 * Builds DefaultMarkerSettings: createDefault makes one with its boolean set to true and no
 * markers, and createWith makes one with false and then adds the given markers.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;

public abstract class TagSetFactory {
    public static final MarkerSettings createDefault() {
        // Mask 1 tells the constructor to use its default for the first argument in place of the
        // null passed here.
        return new DefaultMarkerSettings(null, true, 1, (DefaultConstructorMarker) null);
    }

    public static final DefaultMarkerSettings createWith(MarkerSettings.Marker... markers) {
        DefaultMarkerSettings subject = new DefaultMarkerSettings(null, false, 1, (DefaultConstructorMarker) null);
        // Arrays.copyOf gives addMarkers a copy, so the caller's varargs array is not shared.
        subject.addMarkers(Arrays.copyOf(markers, markers.length));
        return subject;
    }
}
