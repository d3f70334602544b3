package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinConstraintLayout;

/**
 * View binding for the crowdfunding intro item. The root must be a ConstraintLayout.
 */
public final class ItemCrowdfundingBottomIntroBinding implements ViewBinding {
    public final TextView content;
    public final TextView label;
    public final SkinConstraintLayout layout;
    public final ConstraintLayout rootView;
    public final Space space;

    public ItemCrowdfundingBottomIntroBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, SkinConstraintLayout skinConstraintLayout, Space space) {
        this.rootView = constraintLayout;
        this.content = textView;
        this.label = textView2;
        this.layout = skinConstraintLayout;
        this.space = space;
    }

    /**
     * Children are looked up in the order content, label, lala, space. id always holds the last id
     * tried, so the report names the first missing child.
     */
    public static ItemCrowdfundingBottomIntroBinding bind(View view) {
        int id = IntroViewIds.content;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = IntroViewIds.label;
            TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // The lala id is bound to the layout field.
                id = IntroViewIds.lala;
                SkinConstraintLayout skinConstraintLayout = ViewBindings.findChildViewById(view, id);
                if (skinConstraintLayout != null) {
                    id = IntroViewIds.space;
                    Space space = ViewBindings.findChildViewById(view, id);
                    if (space != null) {
                        return new ItemCrowdfundingBottomIntroBinding((ConstraintLayout) view, textView, textView2, skinConstraintLayout, space);
                    }
                }
            }
        }
        // Reached only when some child was missing. The failure is reported and null is returned
        // instead of a binding.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static ItemCrowdfundingBottomIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the item view, which is added to the parent
        // afterwards only when requested.
        View root = inflater.inflate(LayoutIds.item_crowdfunding_bottom_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
