/*
 * Binds the leaderboard head's views after inflating or receiving its root. bind looks up the
 * container, the image and the date text in that order and builds the binding only when all three
 * are found. Otherwise it reports the first missing id and returns null, so callers must allow for
 * null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_invite_rank_banner, the head of the leaderboard: its banner and the date it was last updated.
 */
public final class InviteBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout bannerContainer;
    public final ImageView bannerImage;
    public final TextView updateDateText;

    public InviteBannerBinding(ConstraintLayout rootView, ConstraintLayout bannerContainer, ImageView bannerImage, TextView updateDateText) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerImage = bannerImage;
        this.updateDateText = updateDateText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InviteBannerBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and no attach gives a detached row that the caller places
        // itself.
        return inflate(inflater, null, false);
    }

    public static InviteBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done by
        // hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_invite_rank_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static InviteBannerBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the view just
        // sought, so the message below names the first missing view.
        missingId: {
            id = R.id.banner_container;
            ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.update_date_text;
            TextView updateDateText = ViewBindings.findChildViewById(rootView, id);
            if (updateDateText == null) {
                break missingId;
            }
            return new InviteBannerBinding((ConstraintLayout) rootView, bannerContainer, bannerImage, updateDateText);
        }
        // The fallback return gives callers null when the report returns normally.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
