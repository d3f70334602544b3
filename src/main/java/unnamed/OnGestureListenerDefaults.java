/*
 * No-op default handlers for OnGestureListener callbacks, each taking the listener as an explicit
 * first argument. Every boolean handler returns false and every void handler does nothing. All
 * arguments are ignored, including the Float2 deltas of onScroll and onRotate. Each defaultX
 * method forwards its arguments unchanged to the matching X method, so the two sets behave the
 * same, and changing an X method changes its defaultX counterpart too.
 */
package unnamed;

import dev.romainguy.kotlin.math.Float2;

import io.github.sceneview.gesture.OnGestureListener;
import io.github.sceneview.gesture.TouchEvent;

public abstract class OnGestureListenerDefaults {
    public static boolean onDown(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
        return false;
    }

    public static boolean onShowPress(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
        return false;
    }

    /**
     * scrollDelta is accepted to match the callback's shape and is never read.
     */
    public static boolean onScroll(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition, Float2 scrollDelta) {
        return false;
    }

    /**
     * Void callbacks such as this one, onDoubleTapEvent, onScrollEnd and onMoveEnd have no result
     * to report, so their defaults are empty bodies.
     */
    public static void onSingleTapUp(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
    }

    public static boolean onSingleTapConfirmed(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
        return false;
    }

    public static boolean onDoubleTap(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
        return false;
    }

    public static void onDoubleTapEvent(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
    }

    public static boolean onLongPress(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
        return false;
    }

    /**
     * This fling handler takes no velocity argument, only the event and world position, and
     * returns false.
     */
    public static boolean onFling(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
        return false;
    }

    public static void onScrollEnd(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
    }

    public static boolean onMoveBegin(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
        return false;
    }

    public static boolean onMove(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
        return false;
    }

    public static void onMoveEnd(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
    }

    /**
     * rotationDelta is ignored like every other argument, and the result is always false.
     */
    public static boolean onRotate(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition, Float2 rotationDelta) {
        return false;
    }

    public static boolean onScaleBegin(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
        return false;
    }

    public static boolean onScale(OnGestureListener onGestureListener, TouchEvent e, Object worldPosition) {
        return false;
    }

    /**
     * Forwards to onDown with the same arguments, so its result is false; every defaultX method
     * below follows the same pattern for its matching callback.
     */
    public static boolean defaultOnDown(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        return onDown(listener, e, worldPosition);
    }

    public static boolean defaultOnShowPress(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        return onShowPress(listener, e, worldPosition);
    }

    /**
     * Passes scrollDelta through to onScroll so the forwarder keeps the callback's full signature.
     */
    public static boolean defaultOnScroll(OnGestureListener listener, TouchEvent e, Object worldPosition, Float2 scrollDelta) {
        return onScroll(listener, e, worldPosition, scrollDelta);
    }

    public static void defaultOnSingleTapUp(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        onSingleTapUp(listener, e, worldPosition);
    }

    public static boolean defaultOnSingleTapConfirmed(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        return onSingleTapConfirmed(listener, e, worldPosition);
    }

    public static boolean defaultOnDoubleTap(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        return onDoubleTap(listener, e, worldPosition);
    }

    public static void defaultOnDoubleTapEvent(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        onDoubleTapEvent(listener, e, worldPosition);
    }

    public static boolean defaultOnLongPress(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        return onLongPress(listener, e, worldPosition);
    }

    public static boolean defaultOnFling(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        return onFling(listener, e, worldPosition);
    }

    public static void defaultOnScrollEnd(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        onScrollEnd(listener, e, worldPosition);
    }

    public static boolean defaultOnMoveBegin(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        return onMoveBegin(listener, e, worldPosition);
    }

    public static boolean defaultOnMove(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        return onMove(listener, e, worldPosition);
    }

    public static void defaultOnMoveEnd(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        onMoveEnd(listener, e, worldPosition);
    }

    /**
     * Forwards rotationDelta along with the other arguments to onRotate, which ignores all of them
     * and returns false.
     */
    public static boolean defaultOnRotate(OnGestureListener listener, TouchEvent e, Object worldPosition, Float2 rotationDelta) {
        return onRotate(listener, e, worldPosition, rotationDelta);
    }

    public static boolean defaultOnScaleBegin(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        return onScaleBegin(listener, e, worldPosition);
    }

    /**
     * Like the other forwarders it adds no behavior of its own, so any change in behavior belongs
     * in onScale.
     */
    public static boolean defaultOnScale(OnGestureListener listener, TouchEvent e, Object worldPosition) {
        return onScale(listener, e, worldPosition);
    }
}
