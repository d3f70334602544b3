/*
 * Binds item_home_banner, a ConstraintLayout root holding one Banner view. inflate builds the tree
 * and calls bind, which finds the banner and returns a binding, or passes the missing id to
 * ErrorReporter.fail and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.Banner;

/**
 * View binding for item_home_banner, the banner carousel row of the home feed.
 */
public final class ItemHomeBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Banner banner;

    /**
     * Takes the root and banner as given; bind calls it only with a banner it has found.
     */
    public ItemHomeBannerBinding(ConstraintLayout rootView, Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout parameters from that
        // parent while still returning the root itself.
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeBannerBinding bind(View rootView) {
        // Only one child is required, so the id reported on failure is always R.id.banner.
        int id = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {
            // The cast requires the root to be a ConstraintLayout.
            return new ItemHomeBannerBinding((ConstraintLayout) rootView, banner);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
