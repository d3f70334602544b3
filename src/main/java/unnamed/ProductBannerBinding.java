/*
 * Turns the product banner layout into its RecyclerView and indicator text. The one-argument
 * inflate passes no parent and never attaches. bind runs its lookups inside a labelled block: a
 * missing view breaks out with id still set to that view. The code after the block then reports
 * its resource name through ErrorReporter.report and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Picture/video banner of the product page with its page indicator.
 */
public final class ProductBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView bannerContainer;
    public final TextView bannerIndicator;

    private ProductBannerBinding(ConstraintLayout rootView, RecyclerView bannerContainer, TextView bannerIndicator) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerIndicator = bannerIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater creates no layout params for the root, so its XML width and
     * height take effect only once it is added to a parent.
     */
    public static ProductBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_product_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner_container;
            RecyclerView bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.banner_indicator;
            TextView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }
            // This return is the only way out of the block that skips the report below it.
            return new ProductBannerBinding((ConstraintLayout) rootView, bannerContainer, bannerIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
