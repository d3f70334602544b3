/*
 * Ties the point_home_activity layout to typed fields. inflate builds the view tree and hands it
 * to bind, which finds the RecyclerView by id and pairs it with the root LinearLayout. When the
 * RecyclerView is not found, bind reports the id's resource name and returns null instead of a
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the point_home_activity layout that the code looks up (the points test screen).
 */
public final class PointHomeActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public PointHomeActivityBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PointHomeActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PointHomeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's own root rather than parent,
        // which is what bind needs. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.point_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static PointHomeActivityBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the error report, with id still
        // set to the view that was not found.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new PointHomeActivityBinding((LinearLayout) rootView, recyclerView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
