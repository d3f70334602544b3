/*
 * Holds typed references to the thirteen child views of the fragment_forget_psw layout under a
 * root ConstraintLayout, including two AccountInput fields, a LoadingButton, a Loading view,
 * skin-aware views, guidelines and spaces. inflate creates that layout and hands it to bind, which
 * looks every child up by ID in declaration order and constructs the binding only when all are
 * present. One absent view, even a Guideline or Space, makes bind report its resource name through
 * ErrorReporter.fail instead of returning a partial binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garvevio.widget.AccountInput;
import com.garvevio.widget.Loading;
import com.garvevio.widget.LoadingButton;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class ForgetPasswordBinding implements ViewBinding {
    /**
     * The inflated layout root itself, returned by getRoot; every other field is a descendant
     * found by ID.
     */
    public final ConstraintLayout root;

    public final ImageView back;

    public final LoadingButton buttonSignIn;

    public final SkinConstraintLayout contentBg;

    public final SkinTextView emailText;

    public final Guideline endEdge;

    public final AccountInput input;

    /**
     * A second AccountInput, distinct from input; bind resolves it from the separate ID
     * input_again.
     */
    public final AccountInput inputAgain;

    public final Loading loading;

    public final SkinTextView rewardTip;

    public final Guideline startEdge;

    public final Space statusBarPlaceholder;

    public final Space titleSpace;

    public final TextView welcome;

    public ForgetPasswordBinding(ConstraintLayout rootView, ImageView back,
                                  LoadingButton buttonSignIn, SkinConstraintLayout contentBg,
                                  SkinTextView emailText, Guideline endEdge,
                                  AccountInput input, AccountInput inputAgain,
                                  Loading loading, SkinTextView rewardTip,
                                  Guideline startEdge, Space statusBarPlaceholder,
                                  Space titleSpace, TextView welcome) {
        this.root = rootView;
        this.back = back;
        this.buttonSignIn = buttonSignIn;
        this.contentBg = contentBg;
        this.emailText = emailText;
        this.endEdge = endEdge;
        this.input = input;
        this.inputAgain = inputAgain;
        this.loading = loading;
        this.rewardTip = rewardTip;
        this.startEdge = startEdge;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.titleSpace = titleSpace;
        this.welcome = welcome;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups go through ViewBindings.findChildViewById on rootView and stop at the first null
     * result.
     */
    public static ForgetPasswordBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is updated before each lookup so that, after break missingId, it names the view
            // that was missing.
            id = ViewIds.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = ViewIds.button_sign_in;
            LoadingButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignIn == null) {
                break missingId;
            }

            id = ViewIds.content_bg;
            SkinConstraintLayout contentBg = ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }

            id = ViewIds.email_text;
            SkinTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = ViewIds.endEdge;
            Guideline endEdge = ViewBindings.findChildViewById(rootView, id);
            if (endEdge == null) {
                break missingId;
            }

            id = ViewIds.input;
            AccountInput input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = ViewIds.input_again;
            AccountInput inputAgain = ViewBindings.findChildViewById(rootView, id);
            if (inputAgain == null) {
                break missingId;
            }

            id = ViewIds.loading;
            Loading loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = ViewIds.reward_tip;
            SkinTextView rewardTip = ViewBindings.findChildViewById(rootView, id);
            if (rewardTip == null) {
                break missingId;
            }

            id = ViewIds.startEdge;
            Guideline startEdge = ViewBindings.findChildViewById(rootView, id);
            if (startEdge == null) {
                break missingId;
            }

            id = ViewIds.statusBarPlaceholder;
            Space statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarPlaceholder == null) {
                break missingId;
            }

            id = ViewIds.title_space;
            Space titleSpace = ViewBindings.findChildViewById(rootView, id);
            if (titleSpace == null) {
                break missingId;
            }

            id = ViewIds.welcome;
            TextView welcome = ViewBindings.findChildViewById(rootView, id);
            if (welcome == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a layout whose root is another view type
            // throws ClassCastException here.
            return new ForgetPasswordBinding((ConstraintLayout) rootView, back, buttonSignIn, contentBg,
                    emailText, endEdge, input, inputAgain, loading, rewardTip, startEdge, statusBarPlaceholder,
                    titleSpace, welcome);
        }
        // null is returned only if ErrorReporter.fail returns.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, for example
        // package:id/reward_tip.
        ErrorReporter.fail("Missing required view with ID: "
            .concat(missingId));
        return null;
    }

    /**
     * Inflates with no parent, so the root gets no parent-generated layout params and is not
     * attached anywhere.
     */
    public static ForgetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is always false here; passing parent still lets the inflater build layout
        // params from it, and the view is attached by hand below only when asked.
        View root = inflater.inflate(FragmentLayoutIds.fragment_forget_psw, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // The binding is built after any attach, so a missing child is reported even when the root
        // has already been added to parent.
        return bind(root);
    }
}
