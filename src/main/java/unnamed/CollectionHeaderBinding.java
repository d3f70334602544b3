/*
 * Holds the header row's root and its three text views, which the owned-products screen fills.
 * Callers get an instance in one of two ways. They can call inflate, which builds the layout and
 * passes the root to bind, or they can call bind directly on a view they already inflated. bind
 * looks up each child by id and returns null if any one of them is absent.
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
 * Holds the views of the item_collection_header layout (the summary above the owned products) that CollectionListFragment looks up.
 */
public final class CollectionHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView ownedCountView;
    public final TextView totalValueView;
    public final TextView bestSellerView;

    public CollectionHeaderBinding(LinearLayout rootView, TextView ownedCountView, TextView totalValueView, TextView bestSellerView) {
        this.rootView = rootView;
        this.ownedCountView = ownedCountView;
        this.totalValueView = totalValueView;
        this.bestSellerView = bestSellerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the row detached, so the layout params the root gets from
     * the layout are not resolved against any container.
     */
    public static CollectionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on
     * it. The root is inflated with attach set to false and added afterwards, so bind always
     * receives the inflated root and never the parent.
     */
    public static CollectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collection_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CollectionHeaderBinding bind(View rootView) {
        // id always holds the last id that was tried, so after a break the report names exactly
        // the view that was not found.
        int id;
        missingId: {
            id = R.id.owned_count_view;
            TextView ownedCountView = ViewBindings.findChildViewById(rootView, id);
            if (ownedCountView == null) {
                break missingId;
            }
            id = R.id.total_value_view;
            TextView totalValueView = ViewBindings.findChildViewById(rootView, id);
            if (totalValueView == null) {
                break missingId;
            }
            id = R.id.best_seller_view;
            TextView bestSellerView = ViewBindings.findChildViewById(rootView, id);
            if (bestSellerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CollectionHeaderBinding((LinearLayout) rootView, ownedCountView, totalValueView, bestSellerView);
        }
        // The resource name gives the failing id in readable form in the message, and the method
        // then returns null instead of a partial binding.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
