/*
 * Gives typed access to the item_crowdfunding_bottom_intro layout. inflate creates the view tree,
 * and bind checks the four required children under a ConstraintLayout root: content, label, lala
 * and space. A missing child makes bind report it and return null.
 */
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

public final class ItemCrowdfundingBottomIntroBinding implements ViewBinding {
    public final TextView content;
    public final TextView label;
    public final SkinConstraintLayout layout;
    public final ConstraintLayout rootView;
    public final Space space;

    public ItemCrowdfundingBottomIntroBinding(ConstraintLayout rootView, TextView content, TextView label, SkinConstraintLayout layout, Space space) {
        this.rootView = rootView;
        this.content = content;
        this.label = label;
        this.layout = layout;
        this.space = space;
    }

    /**
     * Children are looked up in the order content, label, lala, space. id always holds the last id
     * tried, so the report names the first one that is missing.
     */
    public static ItemCrowdfundingBottomIntroBinding bind(View rootView) {
        int id = IntroViewIds.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = IntroViewIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // The field called layout is the view with id lala and must be a
                // SkinConstraintLayout.
                id = IntroViewIds.lala;
                SkinConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
                if (layout != null) {
                    id = IntroViewIds.space;
                    Space space = ViewBindings.findChildViewById(rootView, id);
                    if (space != null) {
                        // The root is cast to ConstraintLayout; any other root type throws.
                        return new ItemCrowdfundingBottomIntroBinding((ConstraintLayout) rootView, content, label, layout, space);
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ItemCrowdfundingBottomIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root; attaching is then done by
        // hand.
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
