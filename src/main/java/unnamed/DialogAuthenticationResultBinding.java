/*
 * Binds the views of the dialog_authentication_result layout to typed fields. inflate expands the
 * layout and passes the root to bind. bind looks up each required child by id in a fixed order and
 * wraps the dialog_title child in a nested DialogBinding. The root must be a SkinConstraintLayout,
 * because bind casts it. If any lookup returns null, bind reports the resource name of the first
 * missing id and returns null instead of throwing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class DialogAuthenticationResultBinding implements ViewBinding {
    public final SkinConstraintLayout rootView;
    public final ImageView bigIcon;
    public final TextView code;
    public final DialogBinding dialogTitle;
    public final TextView reason;
    public final TextView status;

    public DialogAuthenticationResultBinding(SkinConstraintLayout rootView, ImageView bigIcon, TextView code, DialogBinding dialogTitle, TextView reason, TextView status) {
        this.rootView = rootView;
        this.bigIcon = bigIcon;
        this.code = code;
        this.dialogTitle = dialogTitle;
        this.reason = reason;
        this.status = status;
    }

    public static DialogAuthenticationResultBinding bind(View rootView) {
        // id always holds the id being looked up, so the report names the first view that failed.
        // If big_icon is found but code is not, id is still ViewIds3.code when the report runs.
        int id = ViewIds3.big_icon;
        ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
        if (bigIcon != null) {
            id = ViewIds3.code;
            TextView code = ViewBindings.findChildViewById(rootView, id);
            if (code != null) {
                id = ViewIds3.dialog_title;
                View dialogTitleView = ViewBindings.findChildViewById(rootView, id);
                if (dialogTitleView != null) {
                    DialogBinding bind = DialogBinding.bind(dialogTitleView);
                    id = ViewIds3.reason;
                    TextView reason = ViewBindings.findChildViewById(rootView, id);
                    if (reason != null) {
                        id = ViewIds3.status;
                        TextView status = ViewBindings.findChildViewById(rootView, id);
                        if (status != null) {
                            // The cast throws ClassCastException if the layout's root view is not
                            // a SkinConstraintLayout.
                            return new DialogAuthenticationResultBinding((SkinConstraintLayout) rootView, bigIcon, code, bind, reason, status);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static DialogAuthenticationResultBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static DialogAuthenticationResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached. When attachToParent is true, parent must be
        // non-null, and the root is added before binding.
        View root = inflater.inflate(LayoutIds.dialog_authentication_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.rootView;
    }
}
