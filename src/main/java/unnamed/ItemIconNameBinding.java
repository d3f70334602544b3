/*
 * Binds a layout whose root is a ConstraintLayout and which holds an icon view and a name text.
 * bind looks up both children by id and builds the binding, or reports the first missing id and
 * returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class ItemIconNameBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final SkinTextView tvName;

    public ItemIconNameBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView ivIcon,
        @NonNull SkinTextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemIconNameBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup stores its id before searching, so breaking out leaves id naming the view
        // that was absent. For example, if the icon is found but tv_name is not, the message names
        // tv_name.
        missingId:
        {
            id = ItemViewIds.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ItemViewIds.tv_name;
            SkinTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a ConstraintLayout; any other view type
            // throws ClassCastException.
            return new ItemIconNameBinding((ConstraintLayout) rootView, ivIcon, tvName);
        }
        // getResourceName turns the numeric id into its resource name for a readable error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
