/*
 * Gives typed access to the area_code_setting layout. inflate creates it under an optional parent
 * and bind resolves its single RecyclerView, returning the binding, or reporting the recycler_view
 * id and returning null when that view is absent.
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
 * Holds the views of the area_code_setting layout that the code looks up (AreaCodeSettingActivity).
 */
public final class AreaCodeSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public AreaCodeSettingBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AreaCodeSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AreaCodeSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below so the inflated
        // root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.area_code_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static AreaCodeSettingBinding bind(View rootView) {
        int id;
        // If recycler_view is absent, the break skips to the report after this block with id still
        // naming it.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout and kept for getRoot, so the layout's top element
            // must be a LinearLayout.
            return new AreaCodeSettingBinding((LinearLayout) rootView, recyclerView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
