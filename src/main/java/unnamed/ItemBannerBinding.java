/*
 * Gives callers the banner page's root FrameLayout and its ImageView. Both inflate overloads end
 * in bind, which finds the image by id and builds the binding, or else reports the missing id by
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_image_banner, one page of a banner carousel.
 */
public final class ItemBannerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView bannerImage;

    public ItemBannerBinding(FrameLayout rootView, ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so parent only contributes layout params. It is added
        // below only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_image_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            // The root cast requires the layout's root to be a FrameLayout; otherwise
            // ClassCastException is thrown here.
            return new ItemBannerBinding((FrameLayout) rootView, bannerImage);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
