/*
 * bindTouchDispatch wires target to an ax5 adapter: a handler that routes each MotionEvent to
 * target, plus one oh6 instance given to both the adapter and target, then returns
 * base.a(adapter).
 */
package unnamed;

import android.view.MotionEvent;

public abstract class TouchDispatchHelper {

    public static final ry4 bindTouchDispatch(ry4 base, zl target) {
        ax5 adapter = new ax5();
        final class TouchHandler extends a14 implements e03 {
            TouchHandler() {
                super(1);
            }

            public final Boolean dispatch(MotionEvent event) {
                boolean handled;
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) go to dispatchTouchEvent; anything else, such as hover or scroll, goes to
                // dispatchGenericMotionEvent.
                switch (event.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        handled = target.dispatchTouchEvent(event);
                        break;
                    default:
                        handled = target.dispatchGenericMotionEvent(event);
                        break;
                }
                return handled;
            }

            @Override
            public Object invoke(Object input) {
                return this.dispatch((MotionEvent) input);
            }
        }
        adapter.i(new TouchHandler());
        oh6 disallowInterceptCallback = new oh6();
        adapter.j(disallowInterceptCallback);
        target.setOnRequestDisallowInterceptTouchEvent$ui(disallowInterceptCallback);
        return base.a(adapter);
    }
}
