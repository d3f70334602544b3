/*
 * Binds one brand page of the home tab to typed final fields. inflate always inflates
 * fragment_home without attaching, adds the root to parent by hand when asked, then passes it to
 * bind. bind tries six ids in a fixed order and wraps the login strip and the no-data block in
 * their own binding classes as it finds their roots. On the first absent id it calls
 * ErrorReporter.fail with the id's resource name and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvevio.widget.RvListenTouch;
import com.transsion.basic.widget.CommLoadingView;

/**
 * View binding for fragment_home, one brand page of the home tab: the feed list, the side ad
 * slot, the shipping-fee entry, the login strip, the empty block and the loading view.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Typed as RvListenTouch; a view of another class under recycler_view throws
     * ClassCastException at the lookup.
     */
    public final RvListenTouch recyclerView;

    public final FrameLayout sideAdContainer;

    /**
     * Kept as a plain View, so callers can use only View methods on it without a cast.
     */
    public final View shippingFeeEntry;

    public final HomeLoginBarBinding loginBar;

    /**
     * Built from the view whose id is include_layout_no_data, not from an id matching this field's
     * name.
     */
    public final NoDataLayoutBinding emptyLayout;

    public final CommLoadingView loadingView;

    public FragmentHomeBinding(FrameLayout rootView, RvListenTouch recyclerView, FrameLayout sideAdContainer,
                               View shippingFeeEntry, HomeLoginBarBinding loginBar, NoDataLayoutBinding emptyLayout,
                               CommLoadingView loadingView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.sideAdContainer = sideAdContainer;
        this.shippingFeeEntry = shippingFeeEntry;
        this.loginBar = loginBar;
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so parent only supplies layout params; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // Holds the id being tried, so after a break the message names the first absent view. For
        // example, with recycler_view found and side_ad_container absent, it names
        // side_ad_container.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RvListenTouch recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.side_ad_container;
            FrameLayout sideAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (sideAdContainer == null) {
                break missingId;
            }
            id = R.id.shipping_fee_entry;
            View shippingFeeEntry = ViewBindings.findChildViewById(rootView, id);
            if (shippingFeeEntry == null) {
                break missingId;
            }
            id = R.id.login_bar;
            View loginBarView = ViewBindings.findChildViewById(rootView, id);
            if (loginBarView == null) {
                break missingId;
            }
            // Wrapped only after login_bar is found and before include_layout_no_data is tried.
            HomeLoginBarBinding loginBar = HomeLoginBarBinding.bind(loginBarView);
            id = R.id.include_layout_no_data;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            NoDataLayoutBinding emptyLayout = NoDataLayoutBinding.bind(emptyView);
            id = R.id.loading_view;
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            return new FragmentHomeBinding((FrameLayout) rootView, recyclerView, sideAdContainer, shippingFeeEntry,
                    loginBar, emptyLayout, loadingView);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.fail returns; callers then get null and must check it.
        return null;
    }
}
