/*
 * Binds the points details screen's three filter tabs and its record list by id. inflate inflates
 * without attaching, adds the root to the parent only when asked, and then calls bind. bind looks
 * up each id in order and goes on only when the previous view was found. The first missing view is
 * reported through ErrorReporter under its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of the points details page (layout fragment_point_history): the three filter tabs (all, earned,
 * used) over the list of point records.
 */
public final class PointHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final RecyclerView recyclerView;

    public PointHistoryBinding(ConstraintLayout rootView, TextView firstTab, TextView secondTab, TextView thirdTab, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PointHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false returns this layout's own root; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_point_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointHistoryBinding bind(View rootView) {
        // id always holds the lookup in progress, so a failure names the view that was missing.
        int id = R.id.first_tab;
        TextView firstTab = ViewBindings.findChildViewById(rootView, id);
        if (firstTab != null) {
            id = R.id.second_tab;
            TextView secondTab = ViewBindings.findChildViewById(rootView, id);
            if (secondTab != null) {
                id = R.id.third_tab;
                TextView thirdTab = ViewBindings.findChildViewById(rootView, id);
                if (thirdTab != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // The root is cast to ConstraintLayout, so the layout root must be one.
                        return new PointHistoryBinding((ConstraintLayout) rootView, firstTab, secondTab, thirdTab, recyclerView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; null is returned if fail does not throw.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
