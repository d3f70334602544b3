/*
 * Binds the invite-code sheet's views after inflating or receiving its root. bind checks six views
 * in a fixed order and builds the binding only when every one is present. On the first absent one
 * it reports that id's resource name and returns null, so the result must be checked before use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.basic.widget.CommLoadingView;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/dialog_customize_ur_code, the sheet that customises the invite code: the fixed prefix, the editable rest, the rename hint, save, and a loading overlay.
 */
public final class InviteCodeDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final TextView prefixText;
    /**
     * Only the part after the prefix can be edited, as this is an EditText while the prefix is a
     * TextView.
     */
    public final EditText suffixText;
    public final TextView renameHintText;
    public final TextView saveButton;
    /**
     * The loading overlay is held as a CommLoadingView, so the layout must use that widget type
     * under this id.
     */
    public final CommLoadingView loadingView;

    public InviteCodeDialogBinding(ConstraintLayout rootView, ImageView closeButton, TextView prefixText, EditText suffixText, TextView renameHintText, TextView saveButton, CommLoadingView loadingView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.renameHintText = renameHintText;
        this.saveButton = saveButton;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InviteCodeDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach returns a detached sheet, which the caller sets as a
        // dialog's content.
        return inflate(inflater, null, false);
    }

    public static InviteCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached by hand below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_customize_ur_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static InviteCodeDialogBinding bind(View rootView) {
        int id;
        // The break leaves the block with id set to the view just missed; the order of the checks
        // decides which missing view is named when several are absent.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.prefix_text;
            TextView prefixText = ViewBindings.findChildViewById(rootView, id);
            if (prefixText == null) {
                break missingId;
            }
            id = R.id.suffix_text;
            EditText suffixText = ViewBindings.findChildViewById(rootView, id);
            if (suffixText == null) {
                break missingId;
            }
            id = R.id.rename_hint_text;
            TextView renameHintText = ViewBindings.findChildViewById(rootView, id);
            if (renameHintText == null) {
                break missingId;
            }
            id = R.id.save_button;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.loading_view;
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws.
            return new InviteCodeDialogBinding((ConstraintLayout) rootView, closeButton, prefixText, suffixText, renameHintText, saveButton, loadingView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
