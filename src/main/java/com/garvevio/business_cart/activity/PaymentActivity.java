/*
 * Shows a payment gateway page in a WebView and reports back to the caller when the page navigates
 * to the success or pending url. initEvent reads a PaymentInfo from the launching intent, sets up
 * the WebView and loads the gateway url with a language parameter appended. The WebViewClient
 * checks each page start against the two result urls and finishes with a result extra when one
 * matches. When a page finishes it shows the error layout if the network is down and stops the
 * refresh spinner. Swipe-to-refresh and a tap on the error layout both reload through
 * loadPaymentPage, and back presses must first pass a leave-confirmation dialog.
 */
package com.garvevio.business_cart.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.basic.base.BaseActivity;
import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.java_data.PaymentInfo;

import unnamed.PaymentBinding;
import unnamed.LeaveConfirmUtils;
import unnamed.BaseViewModel;
import unnamed.Logger;
import unnamed.SafeClickListener;
import unnamed.NetworkUtils;

public class PaymentActivity extends BaseActivity<BaseViewModel, PaymentBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key; initEvent reads a Serializable PaymentInfo under it.
     */
    public static final String KEY_PAYMENT_INFO = "key_payment_info";

    /**
     * Result extra: 0 when the success url was reached, -1 when the pending url was reached.
     * */
    public static final String KEY_PAYMENT_RESULT = "key_payment_result";

    private static final String TAG = "PaymentActivity";

    /**
     * Set in initEvent before initWebView runs, so the WebViewClient callbacks can read
     * success_url and pending_url without a null check.
     */
    private PaymentInfo mPaymentInfo;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // A transparent background lets the views behind the WebView show through until the page
        // draws.
        mViewBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = mViewBinding.webView.getSettings();
        // Wide viewport together with overview mode scales the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // Pinch zoom stays enabled, while the next line hides the on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        mViewBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.d(TAG,"onPageFinished url : " + url);
                // The error layout shown here is hidden again in onPageStarted and
                // loadPaymentPage, so a retry starts from a clean state.
                if (!NetworkUtils.isNetworkAvailable(PaymentActivity.this)) {
                    mViewBinding.networkErrorLayout.getRoot().setVisibility(View.VISIBLE);
                    mViewBinding.webView.setVisibility(View.GONE);
                } else {
                    mViewBinding.webView.setVisibility(View.VISIBLE);
                }

                // Runs whether or not the network check failed, so the spinner from a swipe or
                // retry always ends.
                stopRefreshing();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.d(TAG,"onPageStarted url : " + url + " success_url: " + mPaymentInfo.success_url);
                mViewBinding.networkErrorLayout.getRoot().setVisibility(View.GONE);

                // TextUtils.equals is an exact, null-safe string match, so a url that differs only
                // by a query parameter or a trailing slash does not count. Success returns extra 0
                // and pending returns -1, both with RESULT_OK. The check runs at page start, so
                // the activity closes before the landing page renders.
                if (TextUtils.equals(url, mPaymentInfo.success_url)) {
                    setResult(RESULT_OK, new Intent().putExtra(KEY_PAYMENT_RESULT, 0));
                    finishAfterTransition();
                } else if (TextUtils.equals(url, mPaymentInfo.pending_url)) {
                    setResult(RESULT_OK, new Intent().putExtra(KEY_PAYMENT_RESULT, -1));
                    finishAfterTransition();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http(s) urls are loaded; other schemes are swallowed
                if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
                    return true;
                }
                // The default returns false, which lets the WebView load the http(s) url itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Sends load progress to the progress bar in the binding.
        mViewBinding.webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    /**
     * Shared reload path for swipe-to-refresh and the error-layout retry. It hides the error
     * layout, shows the spinner, and loads the gateway url again with the language parameter.
     */
    private void loadPaymentPage() {
        mViewBinding.networkErrorLayout.getRoot().setVisibility(View.GONE);
        // A swipe gesture has already set refreshing, so this only starts the spinner for a retry
        // tap.
        if (!mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.setRefreshing(true);
        }
        mViewBinding.webView.loadUrl(CommWebActivity.urlAppendLanguageParam(mPaymentInfo.payment_gateway_url));
    }

    private void stopRefreshing() {
        // Guards page callbacks that arrive when the binding is no longer available.
        if (mViewBinding == null) {
            return;
        }
        if (mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public PaymentBinding getViewBinding() {
        return PaymentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Without PaymentInfo there are no urls to load or watch, so the activity closes right
        // away.
        mPaymentInfo = (PaymentInfo) getIntent().getSerializableExtra(KEY_PAYMENT_INFO);
        if (mPaymentInfo == null) {
            finishAfterTransition();
            return;
        }
        mViewBinding.refreshLayout.setOnRefreshListener(this);
        initWebView();
        // The first load does not start the refresh spinner, unlike loadPaymentPage. An empty
        // gateway url leaves the WebView blank.
        if (!TextUtils.isEmpty(mPaymentInfo.payment_gateway_url)) {
            mViewBinding.webView.loadUrl(CommWebActivity.urlAppendLanguageParam(mPaymentInfo.payment_gateway_url));
        }
        // Tapping the error layout retries the load.
        mViewBinding.networkErrorLayout.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                loadPaymentPage();
            }
        });
    }

    /**
     * super.onBackPressed is called only from the confirm callback, so back does nothing until the
     * user confirms leaving. The annotation silences the lint warning about the missing direct
     * super call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        LeaveConfirmUtils.showLeaveConfirm(this, new Runnable() {
            @Override
            public void run() {
                PaymentActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before super.onDestroy runs, while the binding is still used
        // here.
        mViewBinding.webView.removeAllViews();
        mViewBinding.webView.destroy();
        super.onDestroy();
    }

    /**
     * Swipe-to-refresh callback.
     */
    @Override
    public void onRefresh() {
        loadPaymentPage();
    }
}
