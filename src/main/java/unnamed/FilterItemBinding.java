/*
 * Wraps a ConstraintLayout root holding the filter controls: text views filter_1 and filter_3, the
 * container filter_3_container and the image icon, exposed as newArrivalTab, priceTab,
 * priceSortButton and priceSortIcon. bind must resolve all four before it builds the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class FilterItemBinding implements ViewBinding {

    public final SkinTextView newArrivalTab;

    public final ConstraintLayout priceSortButton;

    public final SkinTextView priceTab;

    public final SkinImageView priceSortIcon;

    public final ConstraintLayout rootView;

    public FilterItemBinding(ConstraintLayout rootView, SkinTextView filter1Text, SkinTextView filter3Text, ConstraintLayout filter3Container, SkinImageView icon) {
        this.rootView = rootView;
        this.newArrivalTab = filter1Text;
        this.priceTab = filter3Text;
        this.priceSortButton = filter3Container;
        this.priceSortIcon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FilterItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds that missing
        // view's id for the error message; lookups run in field order and stop at the first
        // failure.
        int id = R.id.filter_1;
        SkinTextView newArrivalTab = ViewBindings.findChildViewById(rootView, id);
        if (newArrivalTab != null) {
            id = R.id.filter_3;
            SkinTextView priceTab = ViewBindings.findChildViewById(rootView, id);
            if (priceTab != null) {
                id = R.id.filter_3_container;
                ConstraintLayout priceSortButton = ViewBindings.findChildViewById(rootView, id);
                if (priceSortButton != null) {
                    id = R.id.icon;
                    SkinImageView priceSortIcon = ViewBindings.findChildViewById(rootView, id);
                    if (priceSortIcon != null) {
                        return new FilterItemBinding((ConstraintLayout) rootView, newArrivalTab, priceTab, priceSortButton, priceSortIcon);
                    }
                }
            }
        }
        // Reached only when a view is missing; returns null after reporting it.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
