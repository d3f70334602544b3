/*
 * View binding for a home item layout that holds a KingKongGroup: inflate builds the layout and
 * bind finds the group by id, wrapping it with the ConstraintLayout root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.business_common.widget.KingKongGroup;

public final class ItemHomeKingKongBinding implements ViewBinding {

    public final KingKongGroup kingKongGroup;

    public final ConstraintLayout root;

    public ItemHomeKingKongBinding(ConstraintLayout root, KingKongGroup kingKongGroup) {
        this.root = root;
        this.kingKongGroup = kingKongGroup;
    }

    public static ItemHomeKingKongBinding bind(View rootView) {
        int id = R.id.king_kong_group;
        KingKongGroup kingKongGroup = ViewBindings.findChildViewById(rootView, id);
        if (kingKongGroup != null) {
            return new ItemHomeKingKongBinding((ConstraintLayout) rootView, kingKongGroup);
        }
        // A missing group is reported by resource name through ErrorReporter.fail; null follows
        // only if that call returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ItemHomeKingKongBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent after inflation, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_home_king_kong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
