package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Hands out the WebView of a web page screen and takes it back when the screen closes: a recycled
 * view is taken off its parent, stops loading and is destroyed.
 */
public final class WebViewPool {
    private static final WebViewPool INSTANCE = new WebViewPool();

    private WebViewPool() {
    }

    public static WebViewPool getInstance() {
        return INSTANCE;
    }

    /** A WebView for the given screen; its context is the screen itself, as the file chooser needs. */
    public WebView obtain(Context context) {
        return new WebView(context);
    }

    public void recycle(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }
}
