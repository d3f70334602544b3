/*
 * Binds the full-screen video page layout, whose only required child is the YouTube player view,
 * under a constraint layout root. The constructor is private, so instances come only from bind,
 * either directly or through either inflate overload.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Full-screen YouTube player page.
 */
public final class YouTubeVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final YouTubePlayerView playerView;

    private YouTubeVideoBinding(ConstraintLayout rootView, YouTubePlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static YouTubeVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static YouTubeVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand when asked, so bind gets the layout
        // root. attachToParent true needs a parent.
        View root = inflater.inflate(R.layout.activity_you_tube_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static YouTubeVideoBinding bind(View rootView) {
        int id;
        // There is a single lookup, so the only id a break can report is player_view.
        missingId: {
            id = R.id.player_view;
            YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after the player is found.
            return new YouTubeVideoBinding((ConstraintLayout) rootView, playerView);
        }
        // The missing id becomes its resource name for the report. null comes back if report
        // returns.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
