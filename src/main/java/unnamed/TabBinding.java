/*
 * Binds the tabs layout and its three tab labels to fields. The inflate methods build the layout,
 * add it to the parent only when asked, and then pass the root to bind. bind looks up the children
 * in a fixed order: ongoing, then to_be_started, then ended. The first lookup that returns null
 * ends the search, and that view's id goes into the error report as a resource name.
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
 * View binding of @layout/layout_zhong_chou_tabs: the three crowdfunding tabs (ongoing, upcoming, ended).
 */
public final class TabBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tabFirst;
    public final TextView tabSecond;
    public final TextView tabThird;

    public TabBinding(LinearLayout rootView, TextView tabFirst, TextView tabSecond, TextView tabThird) {
        this.rootView = rootView;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout's own root
        // rather than the parent, so the addView below does any attaching.
        View root = inflater.inflate(R.layout.layout_zhong_chou_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static TabBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block before the constructor runs, and id
        // still holds the id that was not found.
        missingId: {
            id = R.id.ongoing;
            TextView tabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tabFirst == null) {
                break missingId;
            }
            id = R.id.to_be_started;
            TextView tabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tabSecond == null) {
                break missingId;
            }
            id = R.id.ended;
            TextView tabThird = ViewBindings.findChildViewById(rootView, id);
            if (tabThird == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a LinearLayout.
            return new TabBinding((LinearLayout) rootView, tabFirst, tabSecond, tabThird);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // If the report returns, the caller gets null instead of a binding.
        return null;
    }
}
