/*
 * Inflates or wraps activity_delete_account_code and exposes a LinearLayout root, a description
 * text, the included code_input layout as a CodeInputBinding, a confirm SkinTextView, a help text
 * and a Loading view. inflate passes the new tree to bind, which resolves the children in that
 * order. The include is first found as a plain View and only then wrapped. Any missing child ends
 * the lookup and is reported by its resource name, with null returned if the report returns.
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
 * Holds the views of the activity_delete_account_code layout that the code looks up.
 */
public final class ActivityDeleteAccountCodeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvDescription;
    /**
     * A nested binding for the included layout, so its inner views are reached through this object
     * rather than through fields here.
     */
    public final CodeInputBinding codeInput;
    public final SkinTextView btnConfirm;
    public final TextView tvHelp;
    public final Loading loadingView;

    public ActivityDeleteAccountCodeBinding(LinearLayout rootView, TextView tvDescription, CodeInputBinding codeInput, SkinTextView btnConfirm, TextView tvHelp, Loading loadingView) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.codeInput = codeInput;
        this.btnConfirm = btnConfirm;
        this.tvHelp = tvHelp;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeleteAccountCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeleteAccountCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching happens only through addView when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_delete_account_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityDeleteAccountCodeBinding bind(View rootView) {
        // id tracks the current lookup. Here R.id.code_input is the id of the include's root, so a
        // missing include is reported under that name.
        int id;
        missingId: {
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.code_input;
            View codeInputView = ViewBindings.findChildViewById(rootView, id);
            if (codeInputView == null) {
                break missingId;
            }
            // Runs only after the null check above, so CodeInputBinding.bind is given the
            // include's root view and never null.
            CodeInputBinding codeInput = CodeInputBinding.bind(codeInputView);
            id = R.id.btn_confirm;
            SkinTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root must be a LinearLayout; all five children are non-null by this point.
            return new ActivityDeleteAccountCodeBinding((LinearLayout) rootView, tvDescription, codeInput, btnConfirm, tvHelp, loadingView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
