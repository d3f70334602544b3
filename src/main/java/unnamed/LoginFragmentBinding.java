/*
 * Turns the sign-in layout into typed view fields. inflate builds the view tree, adds it to a
 * parent only when asked, and hands the root to bind. bind then looks up twenty required children
 * by id in a fixed order. The first id it cannot find stops the search: that id's resource name
 * goes to ErrorReporter.fail and bind returns null. Otherwise bind passes the root, cast to
 * FrameLayout, and the twenty children to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.AccountInput;
import com.garvevio.widget.Loading;
import com.garvevio.widget.LoadingButton;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/fragment_sign: the sign-in form: email, then password (with remember me and forgot password), the agreement box and the social sign-in rows.
 */
public final class LoginFragmentBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the passed root to FrameLayout, so
     * the layout's root must be a FrameLayout or bind throws ClassCastException.
     */
    public final FrameLayout rootView;
    public final ImageView agreementCheck;
    public final ImageView backButton;
    public final TextView couponText;
    /**
     * emailField and passwordField are AccountInput widgets, the custom inputs of the form.
     */
    public final AccountInput emailField;
    public final ImageView facebookIcon;
    public final TextView facebookLoginButton;
    public final LinearLayout facebookRow;
    public final TextView forgetPasswordButton;
    public final ImageView googleIcon;
    public final TextView googleLoginButton;
    public final LinearLayout googleRow;
    public final Loading loadingView;
    /**
     * loginButton is a LoadingButton, while loadingView is a separate Loading widget of the same
     * layout.
     */
    public final LoadingButton loginButton;
    public final LinearLayout passwordContainer;
    public final AccountInput passwordField;
    public final LinearLayout passwordSection;
    public final TextView policyView;
    public final ImageView rememberCheck;
    /**
     * statusBarView and topSpacer are plain Views; bind requires them like every other child, so a
     * layout without them cannot be bound.
     */
    public final View statusBarView;
    public final View topSpacer;

    /**
     * Stores each argument as given, with no null checks; bind calls it only after every lookup
     * has succeeded, so a binding from bind never holds a null field.
     */
    public LoginFragmentBinding(FrameLayout rootView, ImageView agreementCheck, ImageView backButton, TextView couponText, AccountInput emailField, ImageView facebookIcon, TextView facebookLoginButton, LinearLayout facebookRow, TextView forgetPasswordButton, ImageView googleIcon, TextView googleLoginButton, LinearLayout googleRow, Loading loadingView, LoadingButton loginButton, LinearLayout passwordContainer, AccountInput passwordField, LinearLayout passwordSection, TextView policyView, ImageView rememberCheck, View statusBarView, View topSpacer) {
        this.rootView = rootView;
        this.agreementCheck = agreementCheck;
        this.backButton = backButton;
        this.couponText = couponText;
        this.emailField = emailField;
        this.facebookIcon = facebookIcon;
        this.facebookLoginButton = facebookLoginButton;
        this.facebookRow = facebookRow;
        this.forgetPasswordButton = forgetPasswordButton;
        this.googleIcon = googleIcon;
        this.googleLoginButton = googleLoginButton;
        this.googleRow = googleRow;
        this.loadingView = loadingView;
        this.loginButton = loginButton;
        this.passwordContainer = passwordContainer;
        this.passwordField = passwordField;
        this.passwordSection = passwordSection;
        this.policyView = policyView;
        this.rememberCheck = rememberCheck;
        this.statusBarView = statusBarView;
        this.topSpacer = topSpacer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout root's layout_ attributes are not resolved against any parent, so
     * the caller must set layout params if it needs them.
     */
    public static LoginFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, because inflating with attach true
        // returns the parent rather than the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.fragment_sign, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static LoginFragmentBinding bind(View rootView) {
        // Always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any break leaves this labelled block past its return and falls to the error report; the
        // block itself always ends in a return, so the report runs only after a failed lookup.
        missingId: {
            // The lookup order decides which view is reported when several are absent: if both
            // back_button and policy_view were missing, only back_button would be named.
            id = R.id.agreement_check;
            // The result type is inferred from the variable, so a view of the wrong class under
            // this id fails with ClassCastException at the assignment instead of yielding null.
            ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheck == null) {
                break missingId;
            }
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.coupon_text;
            TextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
                break missingId;
            }
            id = R.id.email_field;
            AccountInput emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }
            id = R.id.facebook_icon;
            ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
            if (facebookIcon == null) {
                break missingId;
            }
            id = R.id.facebook_login_button;
            TextView facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookLoginButton == null) {
                break missingId;
            }
            id = R.id.facebook_row;
            LinearLayout facebookRow = ViewBindings.findChildViewById(rootView, id);
            if (facebookRow == null) {
                break missingId;
            }
            id = R.id.forget_password_button;
            TextView forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordButton == null) {
                break missingId;
            }
            id = R.id.google_icon;
            ImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
            if (googleIcon == null) {
                break missingId;
            }
            id = R.id.google_login_button;
            TextView googleLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (googleLoginButton == null) {
                break missingId;
            }
            id = R.id.google_row;
            LinearLayout googleRow = ViewBindings.findChildViewById(rootView, id);
            if (googleRow == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.login_button;
            LoadingButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.password_container;
            LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordContainer == null) {
                break missingId;
            }
            id = R.id.password_field;
            AccountInput passwordField = ViewBindings.findChildViewById(rootView, id);
            if (passwordField == null) {
                break missingId;
            }
            id = R.id.password_section;
            LinearLayout passwordSection = ViewBindings.findChildViewById(rootView, id);
            if (passwordSection == null) {
                break missingId;
            }
            id = R.id.policy_view;
            TextView policyView = ViewBindings.findChildViewById(rootView, id);
            if (policyView == null) {
                break missingId;
            }
            id = R.id.remember_check;
            ImageView rememberCheck = ViewBindings.findChildViewById(rootView, id);
            if (rememberCheck == null) {
                break missingId;
            }
            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.top_spacer;
            View topSpacer = ViewBindings.findChildViewById(rootView, id);
            if (topSpacer == null) {
                break missingId;
            }
            // All twenty lookups succeeded; the arguments follow the constructor's parameter
            // order, which matches the field order.
            return new LoginFragmentBinding((FrameLayout) rootView, agreementCheck, backButton, couponText, emailField, facebookIcon, facebookLoginButton, facebookRow, forgetPasswordButton, googleIcon, googleLoginButton, googleRow, loadingView, loginButton, passwordContainer, passwordField, passwordSection, policyView, rememberCheck, statusBarView, topSpacer);
        }
        // getResourceName turns the numeric id into the package:type/name form, so the message
        // names the missing view rather than a number.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.fail returns, and callers then get null instead of a
        // binding.
        return null;
    }
}
