/*
 * Copies WebView load progress onto the host PaymentActivity's progress bar. The bar is shown
 * while progress is below 100 and hidden 100 ms after loading completes.
 */
package com.garvevio.business_cart.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import unnamed.Logger;

public class ProgressChromeClient extends WebChromeClient {

    private final PaymentActivity host;

    public ProgressChromeClient(PaymentActivity activity) {
        super();
        this.host = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Logger.i("onProgressChanged = " + newProgress);
        // Progress can still arrive after the activity is destroyed, so views are not touched
        // then.
        if (host.isDestroyed()) {
            return;
        }
        host.mViewBinding.progressBar.setProgress(newProgress);
        if (newProgress < 100) {
            host.mViewBinding.progressBar.setVisibility(View.VISIBLE);
        } else {
            host.mViewBinding.progressBar.postDelayed(() -> {
                // The delayed hide runs later, so it checks again that the binding is still
                // present.
                if (host.mViewBinding == null) {
                    return;
                }
                host.mViewBinding.progressBar.setVisibility(View.GONE);
            }, 100);
        }
    }
}
