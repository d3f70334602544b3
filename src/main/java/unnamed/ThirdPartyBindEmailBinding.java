/*
 * Binds the bind-email screen's layout to six fields: the root, back button, email input, loading
 * view, send-code button and status-bar view. inflate builds the layout unattached, adds it to the
 * parent only when asked, and hands the root to bind. bind looks the views up in the order
 * back_button, email_input, loading_view, send_code_button, status_bar_view. The first one not
 * found stops the search, and its resource name goes to ErrorReporter.fail. Otherwise the root,
 * cast to FrameLayout, and the five views form the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.AccountInput;
import com.garvevio.widget.LoadingButton;
import com.transsion.basic.widget.CommLoadingView;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/fragment_bind_email: the email a social account without one is bound to, and the button that sends it a code.
 */
public final class ThirdPartyBindEmailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView backButton;
    public final AccountInput emailInput;
    public final CommLoadingView loadingView;
    public final LoadingButton sendCodeButton;
    public final View statusBarView;

    public ThirdPartyBindEmailBinding(FrameLayout rootView, ImageView backButton, AccountInput emailInput, CommLoadingView loadingView, LoadingButton sendCodeButton, View statusBarView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emailInput = emailInput;
        this.loadingView = loadingView;
        this.sendCodeButton = sendCodeButton;
        this.statusBarView = statusBarView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ThirdPartyBindEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThirdPartyBindEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout's root rather than the parent,
        // so addView below does any attaching.
        View root = inflater.inflate(R.layout.fragment_bind_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ThirdPartyBindEmailBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to the missing view's id, which
        // skips the constructor.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.email_input;
            AccountInput emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.loading_view;
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.send_code_button;
            LoadingButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeButton == null) {
                break missingId;
            }
            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; the cast expects the layout's root
            // element to be a FrameLayout.
            return new ThirdPartyBindEmailBinding((FrameLayout) rootView, backButton, emailInput, loadingView, sendCodeButton, statusBarView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // If fail returns, the caller gets null and must handle a missing binding.
        return null;
    }
}
