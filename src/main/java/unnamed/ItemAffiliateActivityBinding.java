/*
 * Binds one affiliate campaign row, whose only looked-up child is its banner image. bind builds
 * the binding when the banner is found, and otherwise reports the missing id and returns null.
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
 * View binding of @layout/item_affiliate_activity, a campaign in the affiliate campaign list: its banner.
 */
public final class ItemAffiliateActivityBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView banner;

    public ItemAffiliateActivityBinding(FrameLayout rootView, ImageView banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAffiliateActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach returns a detached row.
        return inflate(inflater, null, false);
    }

    public static ItemAffiliateActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; it is attached by hand below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_affiliate_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemAffiliateActivityBinding bind(View rootView) {
        int id;
        // The single lookup uses the same labelled-block pattern, so a missing banner falls
        // through to the report with id set to it.
        missingId: {
            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws.
            return new ItemAffiliateActivityBinding((FrameLayout) rootView, banner);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
