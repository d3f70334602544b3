/*
 * Hosts a pooled WebView that shows a URL passed in through the launch intent. The WebView is
 * taken from the pool in initViews and configured and loaded in initEvent, with a language
 * parameter appended to the URL. It is returned to the pool in onDestroy. The page title follows
 * the HTML title unless one was given at launch. A login or register event calls back into the
 * page's JavaScript. An optional top-right button prints the page, and an atomic flag plus a
 * watcher thread stop overlapping print jobs.
 */
package com.garvevio.business_common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.transsion.basic.entity.PageEntryDataCS;
import com.transsion.basic.entity.PageEntryDataWebView;
import com.garvevio.business_common.utils.AndroidFunctions;
import com.garvevio.java_data.constants.RequestCode;
import com.garvevio.java_data.entity.LoginResult;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.ShareDownloadBegin;
import com.garvevio.java_data.event.ShareDownloadEnd;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityCommWebBinding;
import unnamed.AppEventTracker;
import unnamed.BaseNetViewModel;
import unnamed.CallbackUtils;
import unnamed.ClickListener;
import unnamed.DrawableRes;
import unnamed.FormatUtils;
import unnamed.PageInfo;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.StringResources;
import unnamed.WebFileCallbackHost;
import unnamed.WebViewConfigurator;
import unnamed.WebViewPool;

/** 通用WebView页面 */
public class CommWebActivity extends BaseTitleActivity<BaseNetViewModel, ActivityCommWebBinding>
    implements WebFileCallbackHost {
  private static final String TAG = "CommWebActivity";
  /**
   * Holds the title callback and progress bar wiring set up in initWebView; released first in
   * onDestroy.
   */
  private final WebViewConfigurator webViewUtils = new WebViewConfigurator();
  private String mUrl, mActivityTitle;
  private WebView mWebView = null;
  /**
   * Watcher thread for the current print job; replaced on each print and interrupted on destroy.
   */
  private Thread thread;
  /**
   * True from a print click until the print job stops or fails to start; getAndSet(true) lets only
   * one click through at a time.
   */
  private final AtomicBoolean printing = new AtomicBoolean(false);
  /**
   * Pending file-chooser callback, answered and cleared in onActivityResult.
   */
  private ValueCallback<Uri[]> webFileCallback = null;

  @Override
  public void setWebFileCallback(ValueCallback<Uri[]> callback) {
    this.webFileCallback = callback;
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void initWebView(WebView webView) {
    if (webView == null) return;
    // A color value of 0 is fully transparent, so the container's background shows until the page
    // paints.
    webView.setBackgroundColor(0);
    // 别忘了绑定页面标题
    webViewUtils.setup(
        this, webView, mContentViewBinding.progressBar, new ActivityTitleCallback(this));
  }

  public static void jumpWithUrl(Context context, String url, String frontendName) {
    jumpWithUrl(context, url, frontendName, false);
  }

  /**
   * The page URL and display name travel together as one serializable entry; the download flag is
   * a separate boolean extra, read in onCreate.
   */
  public static void jumpWithUrl(
      Context context, String url, String frontendName, boolean showDownloadButton) {
    Intent intent = new Intent().setClass(context, CommWebActivity.class);
    intent.putExtra(
        "BUNDLE_KEY_PAGE_ENTRY_DATA", new PageEntryDataWebView(url, frontendName));
    intent.putExtra("BUNDLE_KEY_SHOW_DOWNLOAD_BUTTON", showDownloadButton);
    context.startActivity(intent);
  }

  public static void jumpWithUrl(Context context, String url) {
    jumpWithUrl(context, url, "");
  }

  /** 判断url是否需要全屏展示 (无title bar) */
  @Override
  public boolean fullscreen() {
    // The match ignores case, so "FullScreen=1" anywhere in the URL, query or not, also hides the
    // title bar.
    return mUrl != null && mUrl.toLowerCase().contains("fullscreen=1");
  }

  @Override
  public ActivityCommWebBinding getContentViewBinding() {
    return ActivityCommWebBinding.inflate(getLayoutInflater());
  }

  @Override
  public PageInfo getCurrentPageInfo() {
    PageInfo pageInfo = new PageInfo();
    pageInfo.type = "h5";
    pageInfo.url = mUrl;
    return pageInfo;
  }

  @Override
  public void handleEvent(BaseEvent event) {
    // Share download begin/end events only toggle the progress overlay; login or register success
    // with a LoginResult is the only case that touches the page.
    if (event == null || event.data == null) return;

    if (event.data instanceof ShareDownloadBegin) {
      mContentViewBinding.shareProgress.setVisibility(View.VISIBLE);
    } else if (event.data instanceof ShareDownloadEnd) {
      mContentViewBinding.shareProgress.setVisibility(View.GONE);
    } else if (event.type == EventType.Register_successfully.val
        || event.type == EventType.Login_successfully.val) {
      if (event.data instanceof LoginResult) { // 登录成功
        if (mWebView != null) {
          String h5CallbackFunctionName = ((LoginResult) event.data).h5CallbackFunctionName;
          if (StringUtils.isNotEmpty(h5CallbackFunctionName)) {
            String authenticatedRequestHeader =
                AndroidFunctions.getAuthenticatedRequestHeader(false);
            // The header value is placed into the script as raw source, not quoted, so for
            // function name "f" and header H the page runs "f(H)". This means H must already be a
            // valid JavaScript expression.
            mWebView.evaluateJavascript(
                String.format("%s(%s)", h5CallbackFunctionName, authenticatedRequestHeader),
                null);
          }
        }
      }
    }
  }

  @Override
  public void initEvent() {
    super.initEvent();

    // Two entry types are accepted; only the web view entry carries a title, so a customer service
    // entry falls back to the HTML title.
    if (mEntryData instanceof PageEntryDataWebView) {
      PageEntryDataWebView data = (PageEntryDataWebView) mEntryData;
      mUrl = data.url;
      mActivityTitle = data.frontendName;
    } else if (mEntryData instanceof PageEntryDataCS) {
      PageEntryDataCS data = (PageEntryDataCS) mEntryData;
      mUrl = data.frontend_h5_url;
    }

    // 先取消标题栏
    if (mUrl != null && mUrl.toLowerCase().contains("fullscreen=1")) {
      ScreenUtils.setStatusBarVisible(this, false);
      mViewBinding.titleBar.getRoot().setVisibility(View.GONE);
      mContentViewBinding.errorView.getRoot().setVisibility(View.GONE);
    }

    // Relies on mWebView having been obtained in initViews; if it is still null, setup and loading
    // are both skipped.
    initWebView(mWebView);

    if (!TextUtils.isEmpty(mUrl) && mWebView != null) {
      String entryUrl = urlAppendLanguageParam(mUrl);
      mWebView.loadUrl(entryUrl);
      refreshReferrer(true);
    }

    if (StringUtils.isNotEmpty(mActivityTitle)) {
      mViewBinding.titleBar.titleText.setText(mActivityTitle);
    }

    mViewBinding.titleBar.backButton.setOnClickListener(
        new ClickListener() {
          @Override
          public void onViewClicked(View v) {
            // The title bar back button walks the WebView history before leaving the screen,
            // matching onBackPressed.
            if (mWebView != null && mWebView.canGoBack()) {
              mWebView.goBack();
            } else {
              getOnBackPressedDispatcher().onBackPressed();
            }
          }
        });

    mContentViewBinding.errorView
        .getRoot()
        .setOnClickListener(
            new ClickListener() {
              @Override
              public void onViewClicked(View v) {
                if (mWebView == null) return;
                // Retrying from the error view reloads the entry URL with the language parameter,
                // not the URL currently shown.
                mWebView.loadUrl(urlAppendLanguageParam(mUrl));
              }
            });
  }

  /**
   * Adds "name=value" only when the URL has no "?name=" or "&name=" yet (checked
   * case-insensitively) and the part before the first '?' contains a fixed marker. Other URLs come
   * back unchanged, as do null or empty ones. Example: a matching ".../page/" with no '?' becomes
   * ".../page?language_code=xx". A matching ".../page?a=1" becomes
   * ".../page?a=1&language_code=xx".
   */
  private static String urlAppendParam(String url, String paramName, String paramValue) {
    if (StringUtils.isEmpty(url)) return url;
    if (!url.toLowerCase().contains(String.format("?%s=", paramName))
        && !url.toLowerCase().contains(String.format("&%s=", paramName))) {
      int length = url.length();
      int indexOfQuestionMark = url.indexOf("?");
      String prefix = url.substring(0, indexOfQuestionMark >= 0 ? indexOfQuestionMark : length);
      if (prefix.toLowerCase().contains("acme")) {
        if (indexOfQuestionMark < 0) { // 不存在问号
          // A trailing '/' is dropped before the parameter is added, in both branches.
          if (url.endsWith("/")) {
            url =
                String.format("%s?%s=%s", url.substring(0, length - 1), paramName, paramValue);
          } else {
            url = String.format("%s?%s=%s", url.substring(0, length), paramName, paramValue);
          }
        } else { // 存在问号
          if (url.endsWith("/")) {
            url =
                String.format(
                    "%s&%s=%s", url.substring(0, length - 1), paramName, paramValue);
          } else {
            url = String.format("%s&%s=%s", url.substring(0, length), paramName, paramValue);
          }
        }
      }
    }
    return url;
  }

  public static String urlAppendLanguageParam(String url) {
    return urlAppendParam(url, "language_code", FormatUtils.getLanguageCode());
  }

  /** 排除常规的页面跳转状态机流程 */
  @Override
  public boolean outsidePageSystem() {
    return true;
  }

  @Override
  public boolean pageReferrerReady() {
    return false;
  }

  /** 获取WebView并添加到容器中 */
  @Override
  public void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    if (mWebView == null) {
      // A new WebView is obtained only once per instance, then it fills the container: -1 is
      // MATCH_PARENT for both width and height.
      mWebView = WebViewPool.getInstance().obtain(this);
      mContentViewBinding.webContainer.removeAllViews();
      mContentViewBinding.webContainer.addView(
          mWebView, new FrameLayout.LayoutParams(-1, -1));
    }
  }

  @Override
  public boolean needEventBus() {
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The finally block makes sure a pending chooser callback is answered exactly once. The answer
    // is the picked Uri, or null when the user cancels, no data comes back, or no Uri is found.
    if (requestCode == RequestCode.WebViewSelectFile.ordinal()) {
      Uri[] results = null;
      try {
        if (resultCode == Activity.RESULT_OK && data != null) {
          Uri result = data.getData();
          if (result != null) {
            results = new Uri[] {result};
          }
        }
      } finally {
        if (webFileCallback != null) {
          webFileCallback.onReceiveValue(results);
          webFileCallback = null;
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    if (mWebView != null && mWebView.canGoBack()) {
      mWebView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which must have set up mViewBinding, because the title bar's
    // download button is touched here.
    if (shouldShowDownloadButton()) {
      showDownloadButtonAtRightTop();
    } else {
      mViewBinding.titleBar.downloadButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    // Order matters: the configurator is released and the print watcher is interrupted before the
    // WebView goes back to the pool.
    if (webViewUtils != null) {
      webViewUtils.release();
    }

    if (thread != null) thread.interrupt();
    WebViewPool.getInstance().recycle(mWebView);
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logs a page view for the URL the WebView currently shows each time the screen resumes.
    String url = mWebView.getUrl();
    if (StringUtils.isNotEmpty(url)) AppEventTracker.trackPageView(this, url);
  }

  /** 用于展示WebView加载的网页HTML的title */
  public static class ActivityTitleCallback implements Callback<Void, String> {
    /**
     * Holds the activity weakly, so this callback does not keep a finished activity reachable;
     * calls after it is collected do nothing.
     */
    public final WeakReference<CommWebActivity> activityRef;

    public ActivityTitleCallback(CommWebActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public <T> T getFirst(T... array) {
      return CallbackUtils.getFirst(this, array);
    }

    @Override
    public Void onCall(@Nullable String[] param) {
      CommWebActivity activity = activityRef.get();
      if (activity == null) return null;
      // 将HTML页面的标题应用到页面上
      activity.setActivityTitleByWebView((String) getFirst(param));
      return null;
    }
  }

  private void setActivityTitleByWebView(String title) {
    // 这里需要确保mViewBinding已经初始化, 该页面有title bar和网页title的设计
    if (mViewBinding == null) return;
    // 如果在进入页面时就已经传入了标题, 则保持不变
    if (StringUtils.isNotEmpty(mActivityTitle) || StringUtils.isEmpty(title)) return;
    mViewBinding.titleBar.titleText.setText(title);
  }

  private void resetPrinting(PrintJob job) {
    // Any earlier watcher is interrupted so only one thread polls a job at a time.
    Thread thread = this.thread;
    if (thread != null) thread.interrupt();
    this.thread =
        new Thread(
            new Runnable() {
              @Override
              public void run() {
                // Polls every 200 ms while the job is started. Once it stops, or the sleep is
                // interrupted, the flag is cleared and the button works again.
                while (job.isStarted()) {
                  Log.e("Acme Error", "检测中");
                  try {
                    Thread.sleep(200L);
                  } catch (InterruptedException e) {
                    break;
                  }
                }
                printing.set(false);
              }
            });
    this.thread.start();
  }

  private boolean shouldShowDownloadButton() {
    Intent intent = getIntent();
    if (intent == null) return false;
    return intent.getBooleanExtra("BUNDLE_KEY_SHOW_DOWNLOAD_BUTTON", false);
  }

  private void showDownloadButtonAtRightTop() {
    mViewBinding.titleBar.downloadButton.setVisibility(View.VISIBLE);
    mViewBinding.titleBar.downloadIcon.setImageResource(DrawableRes.download_invoice);
    mViewBinding.titleBar.downloadButton.setOnClickListener(
        new ClickListener() {
          @Override
          public void onViewClicked(View v) {
            if (mWebView == null) return;
            // A second click while a job is still being watched returns here without printing.
            if (printing.getAndSet(true)) return;
            PrintManager printManager =
                (PrintManager) getSystemService(Context.PRINT_SERVICE);
            if (printManager == null) {
              printing.set(false);
              return;
            }
            String jobName =
                ResourceUtils.getString(CommWebActivity.this, StringResources.oraimo_invoice);
            PrintDocumentAdapter adapter =
                mWebView.createPrintDocumentAdapter(jobName);
            if (adapter == null) {
              printing.set(false);
              return;
            }
            // A default attribute set leaves paper size and layout to the system print dialog.
            PrintAttributes attributes = new PrintAttributes.Builder().build();
            PrintJob job;
            try {
              job = printManager.print(jobName, adapter, attributes);
            } catch (Exception e) {
              // 打印失败, 重置打印状态
              printing.set(false);
              return;
            }
            resetPrinting(job);
          }
        });
  }

  private void uploadViewEvent(String url) {
    if (pageExposed) return;
    pageExposed = true;
    AppEventTracker.trackPageView(this, url);
  }

  private boolean pageExposed;
}
