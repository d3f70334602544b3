/*
 * Binds the item_faq_title layout, whose root is a SkinConstraintLayout and which exposes no child
 * views. inflate inflates without attaching, adds the root to parent only when attachToParent is
 * true, and passes it to bind, which casts the root or reports a null one via ErrorReporter.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ItemFaqTitleBinding implements ViewBinding {

    public final SkinConstraintLayout rootView;

    public ItemFaqTitleBinding(SkinConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemFaqTitleBinding bind(View rootView) {
        if (rootView != null) {
            return new ItemFaqTitleBinding((SkinConstraintLayout) rootView);
        }
        ErrorReporter.fail("rootView");
        return null;
    }

    public static ItemFaqTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.rootView;
    }
}
