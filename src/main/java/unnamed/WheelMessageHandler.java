/*
 * Routes messages posted to a WheelView: what 1000 redraws it, 2000 starts a fling smooth scroll,
 * 3000 calls its n method, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 处理滚动及重绘的逻辑
 */
public final class WheelMessageHandler extends Handler {

    public final WheelView wheelView;

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so construct it
     * on such a thread.
     */
    public WheelMessageHandler(WheelView wheelView) {
        super();
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                wheelView.n();
                break;
            default:
                break;
        }
    }
}
