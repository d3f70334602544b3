/*
 * Wraps layout_item_video, holding its YouTubePlayerView and ProgressBar as fields. The
 * constructor is private, so a binding comes only from bind or inflate once both views are found.
 * bind looks up youtube_player_view first, then progress_bar. The first view missing is reported
 * with its resource name through ErrorReporter.report, and null is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Embedded YouTube player row with its loading bar.
 */
public final class ItemVideoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final YouTubePlayerView youtubePlayerView;
    public final ProgressBar progressBar;

    private ItemVideoBinding(FrameLayout rootView, YouTubePlayerView youtubePlayerView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied as layout params until
        // the row is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the row root. It is added to the parent only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoBinding bind(View rootView) {
        // Reassigned before each lookup: if the player view is found but progress_bar is not, the
        // message names progress_bar.
        int id;
        missingId: {
            id = R.id.youtube_player_view;
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast.
            return new ItemVideoBinding((FrameLayout) rootView, youtubePlayerView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
