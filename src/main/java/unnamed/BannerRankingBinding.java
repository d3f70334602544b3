/*
 * Binds the views of the ranking banner layout, either by inflating it or by looking them up in a
 * root that was already inflated. Both ways end in bind, which fails with an exception naming the
 * first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/banner_product_ranking, the banner heading a product ranking: the
 * background the holder sizes to the screen, the title and the subtitle.
 */
public final class BannerRankingBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Bound to iv_banner_bg and held only as a plain View.
     */
    public final View spacer;
    public final TextView titleView;
    public final TextView subtitleView;

    public BannerRankingBinding(FrameLayout rootView, View spacer, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.spacer = spacer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BannerRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false and then added by hand, so root is the inflated layout
        // itself and never the parent.
        View root = inflater.inflate(R.layout.banner_product_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static BannerRankingBinding bind(View rootView) {
        // Views are looked up in order: background, title, subtitle. id keeps the last attempted
        // id, so the exception names the first one missing.
        int id = R.id.iv_banner_bg;
        View spacer = ViewBindings.findChildViewById(rootView, id);
        if (spacer != null) {
            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.tv_subtitle;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    // The root must be a FrameLayout; any other type fails this cast.
                    return new BannerRankingBinding((FrameLayout) rootView, spacer, titleView, subtitleView);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
