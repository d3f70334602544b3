/*
 * View binding that finds five required child views by resource ID under a ConstraintLayout root
 * and holds them in final fields. bind looks each view up in a fixed order and stops at the first
 * one that is missing. It then reports that view's resource name through ErrorReporter.missingView
 * and returns null instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class LayoutFilterPrice2Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final SkinTextView filterButton1;
    public final SkinTextView filterButton2;
    public final SkinTextView filterButton3;
    public final ConstraintLayout filterContainer;
    public final SkinImageView icon;

    public LayoutFilterPrice2Binding(ConstraintLayout rootView, SkinTextView filterButton1, SkinTextView filterButton2, SkinTextView filterButton3, ConstraintLayout filterContainer, SkinImageView icon) {
        this.root = rootView;
        this.filterButton1 = filterButton1;
        this.filterButton2 = filterButton2;
        this.filterButton3 = filterButton3;
        this.filterContainer = filterContainer;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static LayoutFilterPrice2Binding bind(View rootView) {
        // id always holds the ID currently being looked up, so after a failed lookup it names
        // exactly the missing view.
        int id = ResourceIds.filter_1;
        SkinTextView filterButton1 = ViewBindings.findChildViewById(rootView, id);
        if (filterButton1 != null) {
            id = ResourceIds.filter_2;
            SkinTextView filterButton2 = ViewBindings.findChildViewById(rootView, id);
            if (filterButton2 != null) {
                id = ResourceIds.filter_3;
                SkinTextView filterButton3 = ViewBindings.findChildViewById(rootView, id);
                if (filterButton3 != null) {
                    id = ResourceIds.filter_3_container;
                    ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
                    if (filterContainer != null) {
                        id = ResourceIds.icon;
                        SkinImageView icon = ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            // The cast requires rootView itself to be a ConstraintLayout; any
                            // other type throws ClassCastException.
                            return new LayoutFilterPrice2Binding((ConstraintLayout) rootView, filterButton1, filterButton2, filterButton3, filterContainer, icon);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
        // Callers receive null whenever any required view is absent, so they must check the
        // result.
        return null;
    }
}
