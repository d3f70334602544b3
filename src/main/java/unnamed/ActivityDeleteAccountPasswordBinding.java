/*
 * Inflates or wraps activity_delete_account_password and exposes a LinearLayout root, an account
 * text, the included password_input layout as a PasswordInputBinding, a confirm SkinTextView and a
 * Loading view. inflate produces the tree and delegates to bind. bind checks the children in that
 * order, wraps the include only once its root is found, and on the first miss reports the id and
 * returns null if the report returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_delete_account_password layout that the code looks up.
 */
public final class ActivityDeleteAccountPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAccount;
    /**
     * Binding of the included layout whose root carries R.id.password_input; the views inside the
     * include are reached through it.
     */
    public final PasswordInputBinding passwordInput;
    public final SkinTextView btnConfirm;
    public final Loading loadingView;

    public ActivityDeleteAccountPasswordBinding(LinearLayout rootView, TextView tvAccount, PasswordInputBinding passwordInput, SkinTextView btnConfirm, Loading loadingView) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.passwordInput = passwordInput;
        this.btnConfirm = btnConfirm;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeleteAccountPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeleteAccountPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so the LayoutInflater result is the layout's own root.
        // parent.addView attaches it only on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_delete_account_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityDeleteAccountPasswordBinding bind(View rootView) {
        // If tv_account is found but password_input is not, the break leaves id at
        // R.id.password_input, and btn_confirm and loading_view are never searched.
        int id;
        missingId: {
            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }
            id = R.id.password_input;
            View passwordInputView = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputView == null) {
                break missingId;
            }
            // Wrapping happens only after the include's root has passed its null check.
            PasswordInputBinding passwordInput = PasswordInputBinding.bind(passwordInputView);
            id = R.id.btn_confirm;
            SkinTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Casting requires the given root to be a LinearLayout.
            return new ActivityDeleteAccountPasswordBinding((LinearLayout) rootView, tvAccount, passwordInput, btnConfirm, loadingView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
