/*
 * Wraps the views of the payment screen: a progress bar, a pull-to-refresh container, a web view
 * and a network error panel that is itself bound as an EmptyViewBinding. inflate creates the
 * layout and passes its root to bind. bind looks up each view in order and returns null after
 * reporting the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_payment layout that the code looks up.
 */
public final class PaymentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;
    /**
     * Holds the nested binding rather than the raw view, so callers reach the error panel's own
     * views through it.
     */
    public final EmptyViewBinding networkErrorLayout;

    public PaymentBinding(FrameLayout rootView, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, WebView webView, EmptyViewBinding networkErrorLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
        this.networkErrorLayout = networkErrorLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout root. It is added to parent
        // afterwards only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static PaymentBinding bind(View rootView) {
        int id;
        // Any of the four lookups that fails breaks out here with id still set to the missing
        // view, so one report path covers them all.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.network_error_layout;
            View networkErrorLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorLayoutView == null) {
                break missingId;
            }
            // Bound only after all four lookups succeed, so a missing panel reaches the report
            // below instead of this nested bind.
            EmptyViewBinding networkErrorLayout = EmptyViewBinding.bind(networkErrorLayoutView);
            return new PaymentBinding((FrameLayout) rootView, progressBar, refreshLayout, webView, networkErrorLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
