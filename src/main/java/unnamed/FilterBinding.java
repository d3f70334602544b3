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
     * Views are looked up in a fixed order, and i names the first missing one in the report. The
     * root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
     */
    public static FilterBinding bind(View rootView) {
        int i = ResourceIds.filter_1;
        SkinTextView skinTextView = ViewBindings.findChildViewById(rootView, i);
        if (skinTextView != null) {
            i = ResourceIds.filter_2;
            SkinTextView skinTextView2 = ViewBindings.findChildViewById(rootView, i);
            if (skinTextView2 != null) {
                i = ResourceIds.filter_3;
                SkinTextView skinTextView3 = ViewBindings.findChildViewById(rootView, i);
                if (skinTextView3 != null) {
                    i = ResourceIds.filter_3_container;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, i);
                    if (constraintLayout != null) {
                        return new FilterBinding((ConstraintLayout) rootView, skinTextView, skinTextView2, skinTextView3, constraintLayout);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        ErrorReporter.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
