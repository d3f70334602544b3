/*
 * Bridges focus between Android views and FocusDirection values. getRelativeRect maps a view's
 * focused rectangle into another view's window offset, and requestFocusWithDirection moves focus
 * inside a view tree. The converters translate between view direction ints, FocusDirection values,
 * key events and layout directions. The two static buffers are written and read within each
 * getRelativeRect call, so a value left in them is only meaningful until the next call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusedRectBuffer = new Rect();

    public static final FloatRect getRelativeRect(View from, View to) {
        // Both window locations go into this one array, so the from coordinates are copied to
        // locals before the second call overwrites them.
        int[] location = locationBuffer;
        from.getLocationInWindow(location);
        int fromX = location[0];
        int fromY = location[1];

        to.getLocationInWindow(location);
        int toX = location[0];
        int toY = location[1];

        // Traced: from at (100, 200) and to at (40, 50) give dx 60 and dy 150, so a focused rect
        // (0, 0, 30, 10) becomes (60, 150, 90, 160).
        float dx = fromX - toX;
        float dy = fromY - toY;

        Rect focusedRect = focusedRectBuffer;
        from.getFocusedRect(focusedRect);

        int left = focusedRect.left;
        return new FloatRect(
                left + dx,
                focusedRect.top + dy,
                left + dx + focusedRect.width(),
                focusedRect.top + dy + focusedRect.height()
        );
    }

    /**
     * The checks run in this order, and the first case that matches decides the result.
     */
    public static final boolean requestFocusWithDirection(View view, Integer direction, Rect rect) {
        if (direction == null) {
            return view.requestFocus(); // Default behavior when invalid direction is given
        } else if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), rect); // Just pass it to [View]
        } else if (((ViewGroup) view).isFocused()) {
            return true; // This [ViewGroup] is already focused, hence consume the event
        } else if (((ViewGroup) view).isFocusable() && !((ViewGroup) view).hasFocus()) {
            return ((ViewGroup) view).requestFocus(direction.intValue(), rect);
        } else if (view instanceof androidx.compose.ui.platform.b) {
            return ((androidx.compose.ui.platform.b) view).requestFocus(direction.intValue(), rect);
        } else if (rect != null) {
            View nextFromRect = FocusFinder.getInstance().findNextFocusFromRect((ViewGroup) view, rect, direction);
            return nextFromRect != null ? nextFromRect.requestFocus(direction.intValue(), rect)
                    : ((ViewGroup) view).requestFocus(direction.intValue(), rect);
        } else {
            // Without a rect, the search starts from the focused descendant, or from none. If
            // nothing is found, the view is asked with only the direction.
            View focusedChild = ((ViewGroup) view).hasFocus() ? ((ViewGroup) view).findFocus() : null;
            View nextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) view, focusedChild, direction);
            return nextFocus != null ? nextFocus.requestFocus(direction.intValue())
                    : view.requestFocus(direction.intValue());
        }
    }

    /**
     * Returns 33 for up, 130 for down, 17 for left, 66 for right, 1 for previous and 2 for next;
     * any other value gives null.
     */
    public static final Integer toViewFocusDirection(int direction) {
        FocusDirection.DirectionValues values = FocusDirection.values;
        if (FocusDirection.isSame(direction, values.getUp())) {
            return 33;
        } else if (FocusDirection.isSame(direction, values.getDown())) {
            return 130;
        } else if (FocusDirection.isSame(direction, values.getLeft())) {
            return 17;
        } else if (FocusDirection.isSame(direction, values.getRight())) {
            return 66;
        } else if (FocusDirection.isSame(direction, values.getPrevious())) {
            return 1;
        } else {
            return FocusDirection.isSame(direction, values.getNext()) ? 2 : null;
        }
    }

    /**
     * Inverse of toViewFocusDirection for the same six ints; anything else, for example 0, gives
     * null.
     */
    public static final FocusDirection fromViewFocusDirection(int direction) {
        if (direction == 33) {
            return FocusDirection.fromInt(FocusDirection.values.getUp());
        } else if (direction == 130) {
            return FocusDirection.fromInt(FocusDirection.values.getDown());
        } else if (direction == 17) {
            return FocusDirection.fromInt(FocusDirection.values.getLeft());
        } else if (direction == 66) {
            return FocusDirection.fromInt(FocusDirection.values.getRight());
        } else if (direction == 1) {
            return FocusDirection.fromInt(FocusDirection.values.getPrevious());
        } else {
            return direction == 2 ? FocusDirection.fromInt(FocusDirection.values.getNext()) : null;
        }
    }

    /**
     * Keys are tested in order and the first match wins. Tab gives previous with shift held and
     * next otherwise. Page up and page down act like up and down. Home, move-home and ctrl-home
     * give start, end and move-end give end, and unmatched keys give null.
     */
    public static final FocusDirection fromKeyEvent(KeyEvent event) {
        long key = KeyEventHelper.keyOf(event);
        KeyCodes.Companion companion = KeyCodes.companion;
        FocusDirection.DirectionValues values = FocusDirection.values;
        if (KeyCodes.matches(key, companion.getForwardKey())) {
            return FocusDirection.fromInt(values.getNext());
        } else if (KeyCodes.matches(key, companion.getBackwardKey())) {
            return FocusDirection.fromInt(values.getPrevious());
        } else if (KeyCodes.matches(key, companion.getTabKey())) {
            return FocusDirection.fromInt(KeyEventHelper.isShiftPressed(event) ? values.getPrevious() : values.getNext());
        } else if (KeyCodes.matches(key, companion.getRightKey())) {
            return FocusDirection.fromInt(values.getRight());
        } else if (KeyCodes.matches(key, companion.getLeftKey())) {
            return FocusDirection.fromInt(values.getLeft());
        } else if (KeyCodes.matches(key, companion.getUpKey()) || KeyCodes.matches(key, companion.getPageUpKey())) {
            return FocusDirection.fromInt(values.getUp());
        } else if (KeyCodes.matches(key, companion.getDownKey()) || KeyCodes.matches(key, companion.getPageDownKey())) {
            return FocusDirection.fromInt(values.getDown());
        } else {
            return KeyCodes.matches(key, companion.getHomeKey())
                    || KeyCodes.matches(key, companion.getMoveHomeKey())
                    || KeyCodes.matches(key, companion.getCtrlHomeKey())
                    ? FocusDirection.fromInt(values.getStart())
                    : KeyCodes.matches(key, companion.getEndKey()) || KeyCodes.matches(key, companion.getMoveEndKey())
                    ? FocusDirection.fromInt(values.getEnd())
                    : null;
        }
    }

    /**
     * 0 maps to Ltr, 1 maps to Rtl, and any other int maps to null.
     */
    public static final LayoutDirection fromLayoutDirection(int direction) {
        if (direction == 0) {
            return LayoutDirection.Ltr;
        } else {
            return direction == 1 ? LayoutDirection.Rtl : null;
        }
    }
}
