/*
 * Binds the fragment_address_list layout: inflate builds the tree, and bind finds the list, the
 * empty-state text and the loading view by id. When all three are present, bind returns a binding
 * with the root cast to FrameLayout. Otherwise it reports the missing id's resource name through
 * ErrorReporter and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the fragment_address_list layout (the address book) that AddressListFragment looks up.
 */
public final class FragmentAddressListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final Loading loadingView;

    /**
     * Public, so a binding can also be built from views the caller already holds, without bind's
     * lookups.
     */
    public FragmentAddressListBinding(FrameLayout rootView, RecyclerView recyclerView, TextView emptyText, Loading loadingView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAddressListBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates without a parent and never attaches.
        return inflate(inflater, null, false);
    }

    public static FragmentAddressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the root by hand means that attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static FragmentAddressListBinding bind(View rootView) {
        int id;
        // Lookups run in order; the first missing view breaks out with id set to that view, so
        // only that one is reported.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a FrameLayout.
            return new FragmentAddressListBinding((FrameLayout) rootView, recyclerView, emptyText, loadingView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
