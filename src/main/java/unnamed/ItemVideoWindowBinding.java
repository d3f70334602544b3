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
    
    public final ConstraintLayout layout;
    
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
    
    /**
     * All four child views are required. The first one missing is logged by resource name, and
     * null is returned.
     */
    public static ItemVideoWindowBinding bind(final View view) {
        // The variable is reused for each lookup, so after a failure it holds the ID that was not
        // found.
        int player_not_ready_or_is_set_null = ViewIds.player_not_ready_or_is_set_null;
        final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, player_not_ready_or_is_set_null);
        if (constraintLayout != null) {
            player_not_ready_or_is_set_null = ViewIds.player_not_ready_play_button;
            final Loading loading = ViewBindings.findChildViewById(view, player_not_ready_or_is_set_null);
            if (loading != null) {
                player_not_ready_or_is_set_null = ViewIds.playerView;
                final PlayerView playerView2 = ViewBindings.findChildViewById(view, player_not_ready_or_is_set_null);
                if (playerView2 != null) {
                    // This ID comes from HomeLayoutIds rather than ViewIds, yet it is still
                    // searched inside this layout.
                    player_not_ready_or_is_set_null = HomeLayoutIds.player_view_sibling_image_view;
                    final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, player_not_ready_or_is_set_null);
                    if (appCompatImageView != null) {
                        // The field names differ from the IDs: layout holds
                        // player_not_ready_or_is_set_null, playButton holds
                        // player_not_ready_play_button, and siblingImage holds
                        // player_view_sibling_image_view. The root must be a ConstraintLayout.
                        return new ItemVideoWindowBinding((ConstraintLayout)view, constraintLayout, loading, playerView2, appCompatImageView);
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(player_not_ready_or_is_set_null)));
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
