/*
 * Wraps the views of the fragment_email_code layout: the FrameLayout root and eight children
 * looked up by id, among them the BlockInputView for the code, the LoadingButton that submits and
 * a Loading view. inflate creates the tree and passes it to bind; bind either returns a binding
 * with every field set or reports the first id it fails to find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.BlockInputView;
import com.garvevio.widget.Loading;
import com.garvevio.widget.LoadingButton;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/fragment_email_code: the emailed code: the address it went to, the code boxes, resend (locked for 60 s), help and submit.
 */
public final class VerifyCodeBinding implements ViewBinding {
    /**
     * The same view that getRoot returns; the other eight fields are found beneath it.
     */
    public final FrameLayout rootView;
    public final ImageView backButton;
    public final BlockInputView codeInput;
    public final TextView emailText;
    public final View headerView;
    public final TextView helpText;
    public final Loading loadingView;
    public final TextView resendButton;
    public final LoadingButton submitButton;

    public VerifyCodeBinding(FrameLayout rootView, ImageView backButton, BlockInputView codeInput, TextView emailText, View headerView, TextView helpText, Loading loadingView, TextView resendButton, LoadingButton submitButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.codeInput = codeInput;
        this.emailText = emailText;
        this.headerView = headerView;
        this.helpText = helpText;
        this.loadingView = loadingView;
        this.resendButton = resendButton;
        this.submitButton = submitButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VerifyCodeBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    public static VerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is created detached even when attachToParent is true; it is added by hand
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_email_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static VerifyCodeBinding bind(View rootView) {
        // Set before each lookup, so after any break it holds the id that came back null.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing only the first is
            // reported, back_button before code_input and so on.
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.code_input;
            BlockInputView codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.header_view;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.help_text;
            TextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.resend_button;
            TextView resendButton = ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }
            id = R.id.submit_button;
            LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new VerifyCodeBinding((FrameLayout) rootView, backButton, codeInput, emailText, headerView, helpText, loadingView, resendButton, submitButton);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
