/*
 * Wraps one area row so a caller can set its name text directly from fields. The inflate overloads
 * inflate the row and pass the root to bind. bind looks up the name TextView for each field and
 * builds the binding when found; otherwise it reports the missing id's resource name and returns
 * null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_area layout that the code looks up.
 */
public final class ItemAreaBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView areaName;
    public final TextView tvAreaName;

    public ItemAreaBinding(LinearLayout rootView, TextView areaName, TextView tvAreaName) {
        this.rootView = rootView;
        this.areaName = areaName;
        this.tvAreaName = tvAreaName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemAreaBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_area_name;
            TextView areaName = ViewBindings.findChildViewById(rootView, id);
            if (areaName == null) {
                break missingId;
            }
            id = R.id.tv_area_name;
            TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaName == null) {
                break missingId;
            }
            return new ItemAreaBinding((LinearLayout) rootView, areaName, tvAreaName);
        }
        // Labels and variables use separate namespaces in Java, so this String can share the name
        // of the block label.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
