/*
 * Binds the title text and close icon views of the layout_dialog_header layout into typed fields.
 * This works both when the layout is inflated here and when the header is included in another
 * dialog layout and bound through bind. bind looks up each field's view by id and builds the
 * holder, or reports the first missing id by its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_dialog_header layout that the code looks up.
 */
public final class DialogHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView titleText;
    public final ImageView close;
    public final ImageView closeButton;
    public final ImageView backButton;

    public DialogHeaderBinding(LinearLayout rootView, TextView title, TextView titleText, ImageView close, ImageView closeButton, ImageView backButton) {
        this.rootView = rootView;
        this.title = title;
        this.titleText = titleText;
        this.close = close;
        this.closeButton = closeButton;
        this.backButton = backButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies the layout params only. Attaching is done by hand and needs a non-null
     * parent.
     */
    public static DialogHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogHeaderBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out here, leaving id set to the missing view's id.
        missingId: {
            id = R.id.header_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.header_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.header_close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.header_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.header_close;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root. When this header is included in another
            // layout, the view passed in is the root of that include.
            return new DialogHeaderBinding((LinearLayout) rootView, title, titleText, close, closeButton, backButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Reached only if report returns. The caller, such as a dialog binding that includes this
        // header, then receives null.
        return null;
    }
}
