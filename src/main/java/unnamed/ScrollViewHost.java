/*
 * ScrollerWrapper subclass whose computeScrollOffset forwards to the wrapped scroller, which
 * reports true while a scroll is still running.
 */
package unnamed;

import android.content.Context;

public class ScrollViewHost extends ScrollerWrapper {
    public ScrollViewHost(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return this.scroller.computeScrollOffset();
    }
}
