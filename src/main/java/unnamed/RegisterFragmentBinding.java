/*
 * Holds the views of the set-password screen. inflate builds fragment_set_psw and passes the root
 * to bind. bind checks seven child ids in turn and returns a binding only when it finds all of
 * them. The fields are final and set once by the constructor, so a binding always refers to views
 * from that one inflated layout, with getRoot giving its FrameLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.AccountInput;
import com.garvevio.widget.Loading;
import com.garvevio.widget.LoadingButton;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/fragment_set_psw: setting the password of a new account (or of a social account bound to an email): the email, the password, the agreement box and submit.
 */
public final class RegisterFragmentBinding implements ViewBinding {
    /**
     * The root passed to bind, cast there to FrameLayout; this is what getRoot returns.
     */
    public final FrameLayout rootView;
    public final ImageView agreementCheckBox;
    public final ImageView backButton;
    public final TextView emailText;
    public final Loading loadingView;
    public final AccountInput passwordInput;
    public final Space statusBarSpace;
    public final LoadingButton submitButton;

    public RegisterFragmentBinding(FrameLayout rootView, ImageView agreementCheckBox, ImageView backButton, TextView emailText, Loading loadingView, AccountInput passwordInput, Space statusBarSpace, LoadingButton submitButton) {
        this.rootView = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.backButton = backButton;
        this.emailText = emailText;
        this.loadingView = loadingView;
        this.passwordInput = passwordInput;
        this.statusBarSpace = statusBarSpace;
        this.submitButton = submitButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Never attaches, and with a null parent the inflated root gets no layout params from a
     * parent; whoever adds the root supplies them.
     */
    public static RegisterFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, yet parent's layout params still apply. The
        // adding is done here instead, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_set_psw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static RegisterFragmentBinding bind(View rootView) {
        int id;
        // Lookups run in field order: agreement box, back, email, loading, password, status-bar
        // space, submit. The first miss breaks out with id naming that view, so only one missing
        // view is reported even if several are missing.
        missingId: {
            id = R.id.agreement_check_box;
            ImageView agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.password_input;
            AccountInput passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.status_bar_space;
            Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpace == null) {
                break missingId;
            }
            id = R.id.submit_button;
            LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all seven lookups found a view; the root must be a FrameLayout or
            // this cast throws ClassCastException.
            return new RegisterFragmentBinding((FrameLayout) rootView, agreementCheckBox, backButton, emailText, loadingView, passwordInput, statusBarSpace, submitButton);
        }
        // getResourceName turns the int id into its full name, in the form
        // package:id/submit_button, for the report; bind then returns null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
