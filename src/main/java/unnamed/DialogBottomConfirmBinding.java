/*
 * View binding for a dialog layout with a LinearLayout root. inflate builds the view tree and bind
 * finds an included footer, a content text view and a title text view, turning the footer into a
 * nested DualButtonBinding. The lookups run in a fixed order and stop at the first view that is
 * not found.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class DialogBottomConfirmBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final DualButtonBinding include;

    public final SkinTextView tvContent;

    public final SkinTextView tvTitle;

    public DialogBottomConfirmBinding(LinearLayout rootView, DualButtonBinding include, SkinTextView tvContent, SkinTextView tvTitle) {
        this.rootView = rootView;
        this.include = include;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogBottomConfirmBinding bind(View rootView) {
        // id always holds the last ID looked up, so a failed lookup is the one named in the error;
        // for example, a missing tv_title leaves id at ResourceIds.tv_title.
        int id = ResourceIds.include_dialog_comm_footer;
        View includeView = ViewBindings.findChildViewById(rootView, id);
        if (includeView != null) {
            DualButtonBinding include = DualButtonBinding.bind(includeView);
            id = ResourceIds.tv_content;
            SkinTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = ResourceIds.tv_title;
                SkinTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new DialogBottomConfirmBinding((LinearLayout) rootView, include, tvContent, tvTitle);
                }
            }
        }
        // Reached only when a view is missing: the message goes to ErrorReporter and null is
        // returned instead of a binding.
        String message = "Missing required view with ID: ";
        String missingId = rootView.getResources().getResourceName(id);
        message = message.concat(missingId);
        ErrorReporter.report(message);
        return null;
    }

    public static DialogBottomConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = LayoutRes.dialog_bottom_confirm;
        // Inflating with attach false lets parent supply layout params without adding the view;
        // the view is added only when attachToParent is true.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
