/*
 * Binds the message text and the two button texts of the dialog_confirm layout into typed fields.
 * inflate builds the tree and passes its root to bind, which looks up the three views by id and
 * builds the holder, or passes the first missing id's name to ErrorReporter.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/dialog_confirm: a message with a left and a right button.
 */
public final class DialogConfirmBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to LinearLayout, so the layout's root must be
     * one.
     */
    public final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvLeft;
    public final TextView tvRight;

    public DialogConfirmBinding(LinearLayout rootView, TextView tvContent, TextView tvLeft, TextView tvRight) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed so the inflater builds layout params from it, but the root is attached by
     * hand only when attachToParent is true. In that case parent must be non-null.
     */
    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogConfirmBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out here with id still set to that view's id, which skips the
        // constructor.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }
            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            return new DialogConfirmBinding((LinearLayout) rootView, tvContent, tvLeft, tvRight);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if fail returns, and the caller then gets null.
        return null;
    }
}
