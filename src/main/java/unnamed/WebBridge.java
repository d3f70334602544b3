/*
 * Receives boolean results from page JavaScript and settles them on the main thread, keyed by
 * request id.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicLong;

public final class WebBridge {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap pendingResults = new ConcurrentHashMap();
    public final AtomicLong requestCounter = new AtomicLong(0L);

    public static void completeRequest(WebBridge bridge, long requestId, boolean value) {
        // Removes the entry for requestId and passes the removed value to checkNotNull, so an id
        // that is not pending, or that was already completed, hands it null.
        Assertions3.checkNotNull(bridge.pendingResults.remove(Long.valueOf(requestId)));
    }

    @JavascriptInterface
    public final void sendBooleanValue(long requestId, boolean value) {
        // JavaScript-interface calls arrive off the main thread, so the removal is posted to the
        // main handler.
        this.mainHandler.post(() -> completeRequest(this, requestId, value));
    }
}
