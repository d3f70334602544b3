/*
 * Binds a filter layout's three SkinTextView children and a child ConstraintLayout to typed
 * fields. bind checks the four children in a nested sequence and builds the binding only when all
 * are found; otherwise it sends the missing view's resource name to ErrorReporter and yields null.
 * getRoot returns the root ConstraintLayout given to the constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class FilterBinding implements ViewBinding {
    public final SkinTextView filter1;
    public final SkinTextView filter2;
    public final SkinTextView filter3;
    public final ConstraintLayout filter3Container;
    public final ConstraintLayout rootView;

    public FilterBinding(ConstraintLayout rootView, SkinTextView filter1, SkinTextView filter2, SkinTextView filter3, ConstraintLayout filter3Container) {
        this.rootView = rootView;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.filter3 = filter3;
        this.filter3Container = filter3Container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Views are looked up in a fixed order, and id names the first missing one in the report. The
     * root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
     */
    public static FilterBinding bind(View rootView) {
        // Lookups stop at the first gap: if filter_2 is absent, filter_3 and the container are
        // never searched and the report names filter_2.
        int id = ResourceIds.filter_1;
        SkinTextView filter1 = ViewBindings.findChildViewById(rootView, id);
        if (filter1 != null) {
            id = ResourceIds.filter_2;
            SkinTextView filter2 = ViewBindings.findChildViewById(rootView, id);
            if (filter2 != null) {
                id = ResourceIds.filter_3;
                SkinTextView filter3 = ViewBindings.findChildViewById(rootView, id);
                if (filter3 != null) {
                    id = ResourceIds.filter_3_container;
                    ConstraintLayout filter3Container = ViewBindings.findChildViewById(rootView, id);
                    if (filter3Container != null) {
                        return new FilterBinding((ConstraintLayout) rootView, filter1, filter2, filter3, filter3Container);
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource, in
        // which case nothing is reported.
        String resourceName = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
