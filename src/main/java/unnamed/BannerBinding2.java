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
public final class BannerBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Banner banner;

    public BannerBinding2(ConstraintLayout rootView, Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BannerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerBinding2 bind(View rootView) {
        int id = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {
            return new BannerBinding2((ConstraintLayout) rootView, banner);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
