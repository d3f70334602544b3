/*
 * Wraps the banner_affiliate_activity layout, whose root must be a ConstraintLayout holding a
 * SkinImageView with id image.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinImageView;

public final class BannerAffiliateBinding implements ViewBinding {

    public final SkinImageView image;

    public final ConstraintLayout rootView;

    public BannerAffiliateBinding(ConstraintLayout rootView, SkinImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BannerAffiliateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so bind receives the layout's own root, then adds
        // that root to the parent when asked.
        View root = inflater.inflate(R.layout.banner_affiliate_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If the image child is absent, reports the missing view's resource name through ErrorReporter
     * and returns null.
     */
    public static BannerAffiliateBinding bind(View rootView) {
        int id = R.id.image;
        SkinImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            return new BannerAffiliateBinding((ConstraintLayout) rootView, image);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
