/*
 * Sets up a WebView for in-app pages: its settings, a back-key handler, a JavaScript bridge object
 * and two clients. The URL client routes navigations by scheme to in-app page jumps, to mail and
 * messaging apps, or to normal loading. The chrome client drives a progress bar, reports page
 * titles and opens a document picker for file inputs. Both clients hold their collaborators
 * through weak references and share the bridge object, whose currentShowingUrl each of them
 * updates. Calling setup again releases the previous bridge first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.transsion.basic.entity.Jump;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PushPageType;
import com.transsion.basic.utils.GsonUtil;
import com.garvevio.business_common.utils.AndroidFunctions;
import com.garvevio.java_data.constants.RequestCode;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WebViewConfigurator {
    /**
     * The bridge is exposed to page scripts as "androidFunctions"; it is replaced on each setup
     * and released by release().
     */
    public AndroidFunctions androidFunctions;
    /**
     * Receives page titles as a one-element String array, both from onPageFinished and from
     * onReceivedTitle.
     */
    public Callback callback;

    public void release() {
        if (Objects.nonNull(androidFunctions)) {
            androidFunctions.release();
        }
    }

    public void setup(Context context, WebView webView, ProgressBar progressBar, Callback callback) {
        // A null WebView returns at once and leaves any earlier bridge in place.
        if (Objects.isNull(webView)) {
            return;
        }
        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);

        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        // With a network connection every load skips the cache; offline, cached copies are used
        // when present and the network otherwise.
        if (NetworkUtils.isNetworkAvailable(context)) {
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Releases the bridge from an earlier setup before a new one replaces it.
        if (Objects.nonNull(androidFunctions)) {
            androidFunctions.release();
        }

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only on key-up and only when the page history can go back;
                // otherwise the event is left to the normal handler.
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                    if (event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        // Stored before the clients are built, because both of them are given this field.
        this.callback = callback;
        androidFunctions = new AndroidFunctions(webView);
        // The same bridge object is registered for page scripts and handed to both clients, so
        // they can keep its currentShowingUrl up to date.
        webView.addJavascriptInterface(androidFunctions, "androidFunctions");
        webView.setWebViewClient(new UrlOverrideClient(context, androidFunctions, this.callback));
        webView.setWebChromeClient(new ProgressChromeClient(androidFunctions, this.callback, progressBar));
    }

    /**
     * Handle some of the url scheme here.
     */
    public static class UrlOverrideClient extends WebViewClient {
        /**
         * Weak references let the context, bridge and callback be collected while the WebView
         * still holds this client, and each use handles a cleared reference.
         */
        public final WeakReference<Context> context;
        public final WeakReference<AndroidFunctions> functions;
        public final WeakReference<Callback> callback;

        public UrlOverrideClient(Context context, AndroidFunctions functions, Callback callback) {
            this.context = new WeakReference<>(context);
            this.functions = new WeakReference<>(functions);
            this.callback = new WeakReference<>(callback);
        }

        /**
         * Copies each query parameter of url into queryMap, one value per name; getQueryParameter
         * yields the first value of a repeated name. A null map, a parse failure or a null set of
         * names leaves the map as it was.
         */
        public static void parseQuery(Map<String, String> queryMap, String url) {
            if (Objects.isNull(queryMap)) {
                return;
            }
            Uri uri;
            Set<String> queryNames;
            try {
                uri = Uri.parse(url);
                queryNames = uri.getQueryParameterNames();
            } catch (Exception e) {
                ErrorReporter.report();
                return;
            }
            if (Objects.isNull(queryNames)) {
                return;
            }
            for (String name : queryNames) {
                queryMap.put(name, uri.getQueryParameter(name));
            }
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            super.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Callback callback = this.callback.get();
            if (Objects.isNull(callback) || Objects.isNull(view)) {
                return;
            }
            // Reports the loaded page's title to the callback as a one-element array.
            callback.onCall(new String[]{view.getTitle()});
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // The bridge's URL is updated before any checks, so it also records URLs that end up
            // loaded normally or handed elsewhere.
            AndroidFunctions functions = this.functions.get();
            if (Objects.nonNull(functions)) {
                functions.currentShowingUrl = url;
            }
            // Empty URLs, a null parse result and URLs without a scheme fall through to the
            // default handling.
            if (StringUtils.isEmpty(url)) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            Uri uri = Uri.parse(url);
            if (Objects.isNull(uri)) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            String scheme = uri.getScheme();
            if (Objects.isNull(scheme)) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            try {
                // Whatever its scheme, a URL carrying this query parameter with a non-empty value
                // is passed to Jump.jump and not loaded. An exception here is only logged, and
                // routing by scheme continues.
                Set<String> names = uri.getQueryParameterNames();
                if (Objects.nonNull(names) && names.contains("_oraimo98e2937c7cb86575_")) {
                    String jump = uri.getQueryParameter("_oraimo98e2937c7cb86575_");
                    if (StringUtils.isNotEmpty(jump)) {
                        Jump.jump(view.getContext(), jump);
                        return true;
                    }
                }
            } catch (Exception e) {
                Log.e("Store Error", String.format("url: [%s]", url));
            }

            // Each scheme case below acts only when the context is still an Activity; otherwise it
            // breaks to the final check, where the URL is consumed.
            Context context = this.context.get();
            switch (scheme) {
                case "mailto":
                    if (context instanceof Activity) {
                        try {
                            // ACTION_SENDTO with the mail URI opens a composer; a missing app is
                            // ignored and the URL still counts as handled.
                            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            // just ignore it
                        }
                        return true;
                    }
                    break;
                case "whatsapp":
                    if (context instanceof Activity) {
                        try {
                            // Opens the URL with ACTION_VIEW in whichever app handles the scheme;
                            // failures are ignored and the load is still consumed.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            // just ignore it
                        }
                        return true;
                    }
                    break;
                case "oraimostore":
                    if (context instanceof Activity) {
                        try {
                            // The query becomes a flat map; target_type selects a page type, and
                            // the whole map is converted through JSON into that type's entry
                            // class. For example, "?target_type=3&id=42" gives {target_type=3,
                            // id=42}, which is converted to the class for type 3.
                            Map<String, String> queryMap = new HashMap<>();
                            parseQuery(queryMap, url);
                            String targetType = queryMap.get("target_type");
                            if (StringUtils.isEmpty(targetType)) {
                                return super.shouldOverrideUrlLoading(view, url);
                            }
                            PushPageType pushPageType = PushPageType.getType(StringUtils.toInt(targetType));
                            // An unknown type or a null conversion returns false, so the WebView
                            // loads the URL itself.
                            if (Objects.isNull(pushPageType)) {
                                return false;
                            }
                            PageEntryData pageEntryData = (PageEntryData) GsonUtil.fromJsonObject(GsonUtil.toJson(queryMap), pushPageType.clazz);
                            if (Objects.isNull(pageEntryData)) {
                                return false;
                            }
                            // The last argument tells the jump whether a user is signed in, judged
                            // by the stored user info being non-null.
                            pageEntryData.jump(context, pageEntryData, Objects.nonNull(UserStorage.getUserInfo()));
                            return true;
                        } catch (Exception e) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                    break;
                default:
            }
            // Only http and https reach the WebView; any other scheme, including a handled one
            // whose context is no longer an Activity, is consumed and not loaded.
            if (scheme.equals("http") || scheme.equals("https")) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            return true;
        }
    }

    public static class ProgressChromeClient extends WebChromeClient {
        /**
         * Weak references work as in UrlOverrideClient, so this client does not keep the bridge,
         * callback or bar alive.
         */
        public final WeakReference<AndroidFunctions> functions;
        public final WeakReference<Callback> callback;
        public final WeakReference<ProgressBar> bar;

        public ProgressChromeClient(AndroidFunctions functions, Callback callback, ProgressBar progressBar) {
            super();
            this.functions = new WeakReference<>(functions);
            this.callback = new WeakReference<>(callback);
            this.bar = new WeakReference<>(progressBar);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            AndroidFunctions functions = this.functions.get();
            if (Objects.nonNull(functions) && Objects.nonNull(view)) {
                // Keeps the bridge's currentShowingUrl in step with the WebView on every progress
                // update.
                functions.currentShowingUrl = view.getUrl();
            }

            ProgressBar progressBar = this.bar.get();
            if (Objects.nonNull(progressBar)) {
                Context context = progressBar.getContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // Skips UI updates once the hosting Activity is finishing or destroyed.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                progressBar.setProgress(newProgress);
                // Below 100 the bar is shown; at 100 it is hidden 100 ms later, so the full bar
                // stays visible briefly. For example, 40 shows the bar at 40, and 100 fills it
                // before hiding it.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.postDelayed(() -> progressBar.setVisibility(View.GONE), 100);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            Callback callback = this.callback.get();
            if (Objects.isNull(callback)) {
                return;
            }
            // Titles arrive both here and from onPageFinished, so the callback can receive the
            // same title twice.
            callback.onCall(new String[]{title});
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Context _context = view.getContext();
            // The picker opens only when the context implements WebFileCallbackHost, and the host
            // is handed filePathCallback before the picker starts.
            if (_context instanceof WebFileCallbackHost) {
                ((WebFileCallbackHost) _context).setWebFileCallback(filePathCallback);

                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                String[] types = fileChooserParams.getAcceptTypes();
                String mime;
                if (Objects.nonNull(types) && types.length > 0 && !StringUtils.isEmpty(types[0])) {
                    mime = types[0];
                } else {
                    mime = "*/*";
                }
                intent.setType(mime);
                // The request code is the enum's ordinal, and a host that is not an Activity falls
                // back to default handling even though its callback has already been stored.
                if (_context instanceof Activity) {
                    ((Activity) _context).startActivityForResult(intent, RequestCode.WebViewSelectFile.ordinal());
                    return true;
                }
                return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
            }
            return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }
    }
}
