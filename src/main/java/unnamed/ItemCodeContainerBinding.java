package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinConstraintLayout;

/**
 * View binding whose root and code container are both SkinConstraintLayouts. It binds an existing
 * view only.
 */
public final class ItemCodeContainerBinding implements ViewBinding {
    public final SkinConstraintLayout codeContainer;
    public final ImageView copyIcon;
    public final TextView intro;
    public final TextView label;
    public final SkinConstraintLayout rootView;
    public final TextView value;

    public ItemCodeContainerBinding(SkinConstraintLayout skinConstraintLayout, SkinConstraintLayout skinConstraintLayout2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = skinConstraintLayout;
        this.codeContainer = skinConstraintLayout2;
        this.copyIcon = imageView;
        this.intro = textView;
        this.label = textView2;
        this.value = textView3;
    }

    /**
     * Children are looked up in the order code_container, copy_icon, intro, label, value. i always
     * holds the last id tried, so the report names the first missing child.
     */
    public static ItemCodeContainerBinding bind(View view) {
        int i = ViewIds3.code_container;
        SkinConstraintLayout skinConstraintLayout = ViewBindings.findChildViewById(view, i);
        if (skinConstraintLayout != null) {
            i = ViewIds3.copy_icon;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ViewIds3.intro;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = ViewIds3.label;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = ViewIds3.value;
                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The root view is cast, so the layout root must be a
                            // SkinConstraintLayout.
                            return new ItemCodeContainerBinding((SkinConstraintLayout) view, skinConstraintLayout, imageView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached only when some child was missing. The failure is reported and null is returned.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.rootView;
    }
}
