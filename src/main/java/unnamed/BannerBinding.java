/*
 * Binds the banner layout's views to typed fields. inflate creates the layout from
 * ResourceLayouts.banner, attaches it only on request, then hands the root to bind, which looks up
 * the indicator and the RecyclerView by ID. On success the root and container fields hold the same
 * FrameLayout; if a child is absent, the missing resource name goes to ErrorReporter instead.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.CircleIndicator;

public final class BannerBinding implements ViewBinding {
    public final FrameLayout container;
    public final CircleIndicator indicator;
    public final RecyclerView recyclerView;
    public final FrameLayout rootView;

    public BannerBinding(FrameLayout rootView, FrameLayout container, CircleIndicator indicator, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * id holds the ID of the last lookup, so the report names the first view that is missing. Null
     * is returned whenever the report call returns.
     */
    public static BannerBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException even when both children exist.
        FrameLayout root = (FrameLayout) rootView;
        int id = ViewIds.indicator;
        CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
        if (indicator != null) {
            id = ViewIds.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new BannerBinding(root, root, indicator, recyclerView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand; with attachToParent true a null
        // parent throws NullPointerException, and the caller can still get null back if bind finds
        // a child missing.
        View root = inflater.inflate(ResourceLayouts.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
