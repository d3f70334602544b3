/*
 * Holds typed references to a video window item: a container shown when the player is not ready, a
 * Loading play button, a PlayerView and an image view beside the player, all under a
 * ConstraintLayout root. inflate builds and optionally attaches the layout, then calls bind. bind
 * resolves the four children in order and returns a binding only if every one is found; otherwise
 * it reports the first missing ID and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.garvevio.widget.Loading;

public final class ItemVideoWindowBinding implements ViewBinding
{
    public final ConstraintLayout rootView;
    
    /**
     * Resolved through the player_not_ready_or_is_set_null ID.
     */
    public final ConstraintLayout layout;
    
    /**
     * A Loading widget bound to the player_not_ready_play_button ID.
     */
    public final Loading playButton;
    
    public final PlayerView playerView;
    
    public final AppCompatImageView siblingImage;
    
    public ItemVideoWindowBinding(final ConstraintLayout rootView, final ConstraintLayout layout, final Loading playButton, final PlayerView playerView, final AppCompatImageView siblingImage) {
        this.rootView = rootView;
        this.layout = layout;
        this.playButton = playButton;
        this.playerView = playerView;
        this.siblingImage = siblingImage;
    }
    
    public static ItemVideoWindowBinding bind(final View rootView) {
        // The lookup order is container, play button, player and then sibling image; id is
        // reassigned before each lookup, so the failure report names the first view not found.
        int id = ViewIds.player_not_ready_or_is_set_null;
        final ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
        if (layout != null) {
            id = ViewIds.player_not_ready_play_button;
            final Loading playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton != null) {
                id = ViewIds.playerView;
                final PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
                if (playerView != null) {
                    // This ID comes from HomeLayoutIds rather than ViewIds, yet it is still
                    // searched inside this layout.
                    id = HomeLayoutIds.player_view_sibling_image_view;
                    final AppCompatImageView siblingImage = ViewBindings.findChildViewById(rootView, id);
                    if (siblingImage != null) {
                        // The cast throws ClassCastException if the root is not a
                        // ConstraintLayout.
                        return new ItemVideoWindowBinding((ConstraintLayout)rootView, layout, playButton, playerView, siblingImage);
                    }
                }
            }
        }
        // Callers of bind and inflate receive null when a view is missing and must check for it.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
    
    public static ItemVideoWindowBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false makes inflate return the item itself, which bind needs. The item is
        // added to the parent by hand only when attachToParent is true.
        final View root = inflater.inflate(ResourceLayouts.item_video_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
