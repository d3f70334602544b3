/*
 * Declares the operations a focus host provides: gaining and clearing focus, moving focus by
 * direction against bounds, tracking a focused node and command listeners, and handling key
 * events. It extends BooleanCallback, so an implementor must meet that interface too.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;

public interface FocusHost extends BooleanCallback {

    void clearFocus();

    void requestFocus();

    FloatRect getBounds();

    boolean moveFocus(FocusDirection direction, FloatRect rotatedFocusBounds);

    boolean handleMotion(PlaybackInfo motionFocusDirection);

    void setFocusedNode(FocusableNode focusable);

    boolean handleKeyState(int count, boolean isAlphaSet);

    ArrayList2 getListeners();

    void removeFocusedNode(FocusableNode focusable);

    void addCommandListener(CommandListener listener);

    boolean dispatchKeyEvent(KeyEvent event);

    FocusableNode getFocusedNode();

    boolean isInLayout(ViewContext viewContext, Density callback);

    void invalidateFocus();

    Binder2 getRootNode();

    /**
     * Returns a boxed Boolean, so unlike the other boolean methods here it can also return null.
     */
    Boolean resolveTarget(int direction, FloatRect boundingBox, Function1 onFound);

    void release();

    boolean hasFocus();

    boolean isEnabled();

    boolean handleKeyEvent(KeyEvent nativeKeyEvent, Density onKeyEvent);

    boolean updateState(boolean oldValue, boolean newValue, boolean z, int i);

    Availability getAvailability();

    boolean isActive();

    boolean isFocusableAt(int relativeX);

    void clearListeners();
}
