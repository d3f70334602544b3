/*
 * Static helpers for touch input. One maps int codes to MotionButtons kinds, one unwraps a
 * MotionEventWrapper, and one works out whether a touch navigation device moves along one axis.
 * Codes 0 and 5 count as press, 1 and 6 as release, 2 as move, and every other value as other.
 */
package unnamed;

import android.view.InputDevice;
import android.view.MotionEvent;

public abstract class MotionEventUtils {
    public static final int mapButtonIndex(int $this$mapButtonIndex) {
        switch ($this$mapButtonIndex) {
            case 0:
            case 5:
                return MotionButtons.Companion.press();
            case 1:
            case 6:
                return MotionButtons.Companion.release();
            case 2:
                return MotionButtons.Companion.move();
            case 3:
            case 4:
            default:
                return MotionButtons.Companion.other();
        }
    }

    public static final MotionEvent unwrapEvent(PlaybackInfo $this$unwrapEvent) {
        // The argument must really be a MotionEventWrapper; anything else throws
        // ClassCastException.
        return ((MotionEventWrapper) $this$unwrapEvent).getMotionEvent();
    }

    public static final int getNavigationSource(MotionEvent $this$navigationSource) {
        // Events without this source flag call Preconditions.fail, and the method returns 0 if
        // that call comes back.
        if ($this$navigationSource.isFromSource(2097152)) {
            InputDevice device = $this$navigationSource.getDevice();
            if (device != null) {
                InputDevice inputDevice = device;
                InputDevice.MotionRange motionRange = inputDevice.getMotionRange(0);
                InputDevice.MotionRange motionRange2 = inputDevice.getMotionRange(1);
                // A device that reports a range for only one of axes 0 and 1 is taken to move
                // along that axis alone.
                if (motionRange != null && motionRange2 == null) {
                    return NavigationSources.Companion.horizontal();
                }
                if (motionRange2 != null && motionRange == null) {
                    return NavigationSources.Companion.vertical();
                }
                if (motionRange != null && motionRange2 != null) {
                    float range = motionRange.getRange();
                    float range2 = motionRange2.getRange();
                    // When both axes have ranges, one axis wins only if its range is at least five
                    // times the other, or the other is zero. For example, ranges 500 and 50 give a
                    // ratio of 10, so the result is horizontal; ranges 300 and 100 give a ratio of
                    // 3, so the result is unspecified.
                    if (range > range2 && (range2 == 0.0f || range / range2 >= 5.0f)) {
                        return NavigationSources.Companion.horizontal();
                    }
                    if (range2 > range && (range == 0.0f || range2 / range >= 5.0f)) {
                        return NavigationSources.Companion.vertical();
                    }
                }
                return NavigationSources.Companion.unspecified();
            }
            return NavigationSources.Companion.unspecified();
        }
        Preconditions.fail("MotionEvent must be a touch navigation source");
        return 0;
    }
}
