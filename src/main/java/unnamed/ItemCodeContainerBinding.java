/*
 * Gives typed access to a code-container item whose root is a SkinConstraintLayout with five
 * required children: the container, the copy icon, and the intro, label and value texts. Only bind
 * builds it, from an already inflated view. When any child is absent, bind reports that child's
 * resource name and returns null instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ItemCodeContainerBinding implements ViewBinding {
    public final SkinConstraintLayout codeContainer;
    public final ImageView copyIcon;
    public final TextView intro;
    public final TextView label;
    /**
     * The root is kept apart from codeContainer, which is one of its children and not the root
     * itself.
     */
    public final SkinConstraintLayout rootView;
    public final TextView value;

    public ItemCodeContainerBinding(SkinConstraintLayout rootView, SkinConstraintLayout codeContainer, ImageView copyIcon, TextView intro, TextView label, TextView value) {
        this.rootView = rootView;
        this.codeContainer = codeContainer;
        this.copyIcon = copyIcon;
        this.intro = intro;
        this.label = label;
        this.value = value;
    }

    /**
     * Children are looked up in the order code_container, copy_icon, intro, label, value. id always
     * holds the last id tried, so the report names the first missing child.
     */
    public static ItemCodeContainerBinding bind(View rootView) {
        int id = ViewIds3.code_container;
        SkinConstraintLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
        if (codeContainer != null) {
            id = ViewIds3.copy_icon;
            ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
            if (copyIcon != null) {
                id = ViewIds3.intro;
                TextView intro = ViewBindings.findChildViewById(rootView, id);
                if (intro != null) {
                    id = ViewIds3.label;
                    TextView label = ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        id = ViewIds3.value;
                        TextView value = ViewBindings.findChildViewById(rootView, id);
                        if (value != null) {
                            // The cast throws ClassCastException if the root is not a
                            // SkinConstraintLayout.
                            return new ItemCodeContainerBinding((SkinConstraintLayout) rootView, codeContainer, copyIcon, intro, label, value);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, and it throws
        // Resources.NotFoundException for an id that does not exist.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        // Narrows the return type so callers get the SkinConstraintLayout without a cast.
        return this.rootView;
    }
}
