/*
 * A WebView that forwards each scroll change to one optional callback, after the base class has
 * handled it.
 */
package com.transsion.basic.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Holds one listener only: setting a new one replaces the old one, and null turns forwarding
     * off.
     */
    public ScrollCallback scrollChangedCallback;

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The super call runs first, so the callback sees the view after the base class has
        // processed the scroll.
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (scrollChangedCallback != null) {
            scrollChangedCallback.onScrolled(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public void setOnScrollChangedCallback(ScrollCallback callback) {
        scrollChangedCallback = callback;
    }

    public interface ScrollCallback {
        void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
