/*
 * Gives typed access to the rules dialog's views. inflate builds the layout and passes its root to
 * bind. bind finds the web view and then the header below that root, wraps the header in its own
 * binding and keeps all three in final fields. If either view is missing, bind sends a message to
 * ErrorReporter.fail and then returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/dialog_check_in_rules: a dialog header (title, close) above a web page.
 */
public final class DialogRulesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final WebView webView;
    public final DialogHeaderBinding header;

    public DialogRulesBinding(LinearLayout rootView, WebView webView, DialogHeaderBinding header) {
        this.rootView = rootView;
        this.webView = webView;
        this.header = header;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogRulesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so `root` is the layout's own
        // root view, which bind then casts. `parent` still supplies layout params, and it must not
        // be null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_check_in_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogRulesBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with `id` still set to the view
        // just tried, so the message names the first missing view.
        missingId: {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            DialogHeaderBinding header = DialogHeaderBinding.bind(headerView);
            return new DialogRulesBinding((LinearLayout) rootView, webView, header);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
