/*
 * View binding for the item_youtube layout, giving typed access to a ProgressBar and a
 * YouTubePlayerView under a ConstraintLayout root. inflate inflates the layout without attaching
 * it, adds it to parent only when attachToParent is true, and then calls bind. bind finds loading
 * and then youtube_player_view, and if either is absent it reports the first missing one and
 * reaches return null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ItemYoutubeBinding implements ViewBinding {
    public final ProgressBar loading;
    public final YouTubePlayerView youtubePlayerView;
    public final ConstraintLayout root;

    public ItemYoutubeBinding(ConstraintLayout root, ProgressBar loading, YouTubePlayerView youtubePlayerView) {
        this.root = root;
        this.loading = loading;
        this.youtubePlayerView = youtubePlayerView;
    }

    public static ItemYoutubeBinding bind(View rootView) {
        // If loading is missing, id stays at PlayerViewIds.loading, youtube_player_view is never
        // looked up, and the report names loading.
        int id = PlayerViewIds.loading;
        ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
        if (loading != null) {
            id = PlayerViewIds.youtube_player_view;
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView != null) {
                // The cast requires the layout root to be a ConstraintLayout.
                return new ItemYoutubeBinding((ConstraintLayout) rootView, loading, youtubePlayerView);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ItemYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because the view is added by hand, parent must be non-null whenever attachToParent is
        // true.
        View rootView = inflater.inflate(PlayerLayouts.item_youtube, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ItemYoutubeBinding.bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
