/*
 * Checks that a pointer's raw coordinates are finite, using one shared instance.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPointValidator {
    public static final TouchPointValidator INSTANCE = new TouchPointValidator();

    public final boolean isValidPointer(MotionEvent motionEvent, int pointerIndex) {
        // Both raw coordinates must be finite (not NaN or infinite).
        float x = motionEvent.getRawX(pointerIndex);
        float y = motionEvent.getRawY(pointerIndex);
        // Clearing the sign bit and comparing with 2139095040, the bits of positive infinity,
        // rejects infinities and NaN: 1.0f has bits 1065353216 and passes.
        return (Float.floatToRawIntBits(x) & Integer.MAX_VALUE) < 2139095040
                && (Float.floatToRawIntBits(y) & Integer.MAX_VALUE) < 2139095040;
    }
}
