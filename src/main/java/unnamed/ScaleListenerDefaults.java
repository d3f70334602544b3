/*
 * Static default bodies for a SimpleOnScaleListener. Each dispatch method forwards to the matching
 * default, so calling either gives the same result. None of them read the listener, the detector
 * or the event.
 */
package unnamed;

import android.view.MotionEvent;

import io.github.sceneview.gesture.ScaleGestureDetector;

public abstract class ScaleListenerDefaults {
    /**
     * Returns whatever onScale returns, which here is always false.
     */
    public static boolean dispatchOnScale(ScaleGestureDetector.SimpleOnScaleListener simpleOnScaleListener, ScaleGestureDetector scaleGestureDetector, MotionEvent motionEvent) {
        return onScale(simpleOnScaleListener, scaleGestureDetector, motionEvent);
    }

    public static boolean dispatchOnScaleBegin(ScaleGestureDetector.SimpleOnScaleListener simpleOnScaleListener, ScaleGestureDetector scaleGestureDetector, MotionEvent motionEvent) {
        return onScaleBegin(simpleOnScaleListener, scaleGestureDetector, motionEvent);
    }

    public static void dispatchOnScaleEnd(ScaleGestureDetector.SimpleOnScaleListener simpleOnScaleListener, ScaleGestureDetector scaleGestureDetector, MotionEvent motionEvent) {
        onScaleEnd(simpleOnScaleListener, scaleGestureDetector, motionEvent);
    }

    /**
     * Always false, for any input.
     */
    public static boolean onScale(ScaleGestureDetector.SimpleOnScaleListener simpleOnScaleListener, ScaleGestureDetector scaleGestureDetector, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Always true, for any input.
     */
    public static boolean onScaleBegin(ScaleGestureDetector.SimpleOnScaleListener simpleOnScaleListener, ScaleGestureDetector scaleGestureDetector, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Does nothing, since the end callback returns no result.
     */
    public static void onScaleEnd(ScaleGestureDetector.SimpleOnScaleListener simpleOnScaleListener, ScaleGestureDetector scaleGestureDetector, MotionEvent motionEvent) {
    }
}
