/*
 * Binds one banner page whose views cover both a still picture and a video player with cover and
 * play button, plus an included product block and a gift tag. The inflate overloads inflate the
 * page and hand its root to bind. bind finds seven direct views and one included view by id, and
 * binds the included one with ProductBinding, nesting that binding inside this one. When any
 * lookup fails, the resource name of the first missing id is reported, and null is returned if the
 * report call comes back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One page of the product banner: a picture, or a video with its cover and play button, plus the bundle price and free-gift tag.
 */
public final class ItemBannerVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView pictureView;
    public final PlayerView playerView;
    public final ImageView coverView;
    public final ImageView playButton;
    /**
     * packBinding is a nested binding for the included product block, so its views are reached
     * through it rather than through this class.
     */
    public final ProductBinding packBinding;
    public final ConstraintLayout giftLayout;
    public final ImageView giftImage;
    public final TextView giftText;

    /**
     * The constructor is private, so instances come only from bind.
     */
    private ItemBannerVideoBinding(ConstraintLayout rootView, ImageView pictureView, PlayerView playerView, ImageView coverView, ImageView playButton, ProductBinding packBinding, ConstraintLayout giftLayout, ImageView giftImage, TextView giftText) {
        this.rootView = rootView;
        this.pictureView = pictureView;
        this.playerView = playerView;
        this.coverView = coverView;
        this.playButton = playButton;
        this.packBinding = packBinding;
        this.giftLayout = giftLayout;
        this.giftImage = giftImage;
        this.giftText = giftText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBannerVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBannerVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_banner_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in field order, and id is reset before each lookup so a break leaves it
     * naming the view that was absent.
     */
    public static ItemBannerVideoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.picture_view;
            ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
            if (pictureView == null) {
                break missingId;
            }
            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.cover_view;
            ImageView coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }
            id = R.id.play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.pack;
            // The included layout's root is found as a plain View and only then handed to
            // ProductBinding.bind, whose result is stored as returned.
            View packBindingView = ViewBindings.findChildViewById(rootView, id);
            if (packBindingView == null) {
                break missingId;
            }
            ProductBinding packBinding = ProductBinding.bind(packBindingView);
            // gift_layout is checked only after the nested binding is built, so a missing pack
            // stops the lookup before any gift view is checked.
            id = R.id.gift_layout;
            ConstraintLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftLayout == null) {
                break missingId;
            }
            id = R.id.gift_image;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }
            id = R.id.gift_text;
            TextView giftText = ViewBindings.findChildViewById(rootView, id);
            if (giftText == null) {
                break missingId;
            }
            return new ItemBannerVideoBinding((ConstraintLayout) rootView, pictureView, playerView, coverView, playButton, packBinding, giftLayout, giftImage, giftText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
