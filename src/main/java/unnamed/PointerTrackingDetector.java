/*
 * Gesture detector that follows one active pointer through multi-touch events, so the base
 * detector reads coordinates from that pointer. onTouch updates the pointer id and its index
 * before delegating, and getTouchX and getTouchY read through that index.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 *
 * 追踪指针变化的手势识别抽象类
 */
public abstract class PointerTrackingDetector extends BaseGestureDetector {
    /**
     * -1 means no pointer is active.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public PointerTrackingDetector(Context context) {
        super(context);
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        // Masking with 255 keeps the action code: 6 is ACTION_POINTER_UP, 0 is DOWN, 1 is UP and 3
        // is CANCEL.
        int action = event.getAction() & 255;
        if (action != 6) {
            switch (action) {
                case 0:
                    this.activePointerId = event.getPointerId(0);
                    break;
                case 1:
                case 3:
                    this.activePointerId = -1;
                    break;
            }
        } else {
            int pointerIndex = ViewColorUtils.getGreen(event.getAction());
            if (event.getPointerId(pointerIndex) == this.activePointerId) {
                // The active pointer went up: switch to another remaining pointer
                int newIndex = pointerIndex == 0 ? 1 : 0;
                this.activePointerId = event.getPointerId(newIndex);
                this.lastTouchX = event.getX(newIndex);
                this.lastTouchY = event.getY(newIndex);
            }
        }
        // With no active pointer, id 0 is looked up. findPointerIndex gives -1 for an absent id,
        // and the getters then fall back to event.getX() and event.getY() when the indexed read
        // throws.
        int i = this.activePointerId;
        if (i == -1) {
            i = 0;
        }
        this.activePointerIndex = event.findPointerIndex(i);
        return super.onTouch(event);
    }

    @Override
    public float getTouchX(MotionEvent event) {
        try {
            return event.getX(this.activePointerIndex);
        } catch (Exception unused) {
            return event.getX();
        }
    }

    @Override
    public float getTouchY(MotionEvent event) {
        try {
            return event.getY(this.activePointerIndex);
        } catch (Exception unused) {
            return event.getY();
        }
    }
}
