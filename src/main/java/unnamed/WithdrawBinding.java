/*
 * Binds the withdrawal fragment layout: a frame root holding the included form, which is itself
 * wrapped in ItemWithdrawFormBinding, and a loading overlay. Both inflate overloads end in bind.
 * bind finds the form first and then the loading view, and reports the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/fragment_withdraw: the withdrawal form and a loading overlay.
 */
public final class WithdrawBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ItemWithdrawFormBinding formContent;
    public final Loading loadingView;

    public WithdrawBinding(FrameLayout rootView, ItemWithdrawFormBinding formContent, Loading loadingView) {
        this.rootView = rootView;
        this.formContent = formContent;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added only on request, so bind always gets this
        // layout's root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static WithdrawBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id whose search returned
        // null.
        missingId: {
            id = R.id.form_content;
            View formContentView = ViewBindings.findChildViewById(rootView, id);
            if (formContentView == null) {
                break missingId;
            }
            // The form's own children are resolved by its binding here, before the loading view is
            // searched.
            ItemWithdrawFormBinding formContent = ItemWithdrawFormBinding.bind(formContentView);
            id = R.id.loading;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            return new WithdrawBinding((FrameLayout) rootView, formContent, loadingView);
        }
        // Reached only through a break. null is returned if fail returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
