/*
 * Holds the tab-row item's views. inflate builds the layout and hands its root to bind, which
 * finds the included tab strip by id and wraps it, or reports it missing and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_crowdfunding_tab_layout: the crowdfunding list's row of tabs.
 */
public final class CrowdfundingTabLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TabBinding tabs;

    public CrowdfundingTabLayoutBinding(FrameLayout rootView, TabBinding tabs) {
        this.rootView = rootView;
        this.tabs = tabs;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CrowdfundingTabLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CrowdfundingTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so bind gets the layout's own root, which it casts to
        // FrameLayout. Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_crowdfunding_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CrowdfundingTabLayoutBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set, so the report below names
        // that view.
        missingId: {
            id = R.id.tabs;
            View tabsView = ViewBindings.findChildViewById(rootView, id);
            if (tabsView == null) {
                break missingId;
            }
            // The strip is an included layout with its own binding.
            TabBinding tabs = TabBinding.bind(tabsView);
            return new CrowdfundingTabLayoutBinding((FrameLayout) rootView, tabs);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
