/*
 * Binds the shared title bar layout and exposes its views under several field names. Only nine
 * views are looked up: back, the title, the right text, the right icon with its container, the
 * download button with its icon, and the manage button. The remaining fields are aliases for these
 * same objects. inflate builds the layout and calls bind, which requires all eight child views to
 * be present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/layout_comm_title, the title bar of the titled screens: back, title, right text, right icon, and the download and manage buttons some screens show.
 */
public final class CommTitleBarBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, because bind casts the root view to that type.
     */
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final TextView tvTitle;
    public final TextView tvRight;
    public final FrameLayout rightIconContainer;
    public final ImageView rightIcon;
    public final FrameLayout downloadButton;
    public final ImageView downloadIcon;
    public final TextView manageButton;
    /**
     * From here down, each field refers to a view already held above rather than a separate view.
     * A change made through one name is visible through all its aliases.
     */
    public final ImageView backButton;
    public final ImageView backIcon;
    public final TextView titleText;
    public final TextView titleView;
    public final TextView title;
    public final TextView rightText;
    // The wishlist's names: the right icon as its edit button, the right text as its done button.
    public final FrameLayout editButton;
    public final ImageView editIcon;
    public final TextView doneButton;

    public CommTitleBarBinding(ConstraintLayout rootView, ImageView back, TextView tvTitle, TextView tvRight, FrameLayout rightIconContainer, ImageView rightIcon, FrameLayout downloadButton, ImageView downloadIcon, TextView manageButton) {
        this.rootView = rootView;
        this.back = back;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
        this.rightIconContainer = rightIconContainer;
        this.rightIcon = rightIcon;
        this.downloadButton = downloadButton;
        this.downloadIcon = downloadIcon;
        this.manageButton = manageButton;
        // back is assigned to backButton and backIcon, and tvTitle to titleText, titleView and
        // title. This lets screens that use different names share the same bar.
        this.backButton = back;
        this.backIcon = back;
        this.titleText = tvTitle;
        this.titleView = tvTitle;
        this.title = tvTitle;
        this.rightText = tvRight;
        // The container, icon and right text are reused as the edit button, edit icon and done
        // button. Hiding the right text therefore also hides doneButton.
        this.editButton = rightIconContainer;
        this.editIcon = rightIcon;
        this.doneButton = tvRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach set to false and added afterwards, so bind receives the
        // bar's own root. A null parent combined with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.layout_comm_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CommTitleBarBinding bind(View rootView) {
        // id records each id before its lookup, so the message names the first of the eight views
        // that was not found.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.right_icon_container;
            FrameLayout rightIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightIconContainer == null) {
                break missingId;
            }
            id = R.id.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.download_button;
            FrameLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.download_icon;
            ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (downloadIcon == null) {
                break missingId;
            }
            id = R.id.manage_button;
            TextView manageButton = ViewBindings.findChildViewById(rootView, id);
            if (manageButton == null) {
                break missingId;
            }
            // All eight lookups succeeded by this point. The cast needs the root to be a
            // ConstraintLayout.
            return new CommTitleBarBinding((ConstraintLayout) rootView, back, tvTitle, tvRight, rightIconContainer, rightIcon, downloadButton, downloadIcon, manageButton);
        }
        // The missing view's resource name goes to ErrorReporter.fail. If that call returns, bind
        // returns null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
