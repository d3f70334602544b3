package unnamed;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

/**
 * Takes the shared player off a list row's player view.
 */
public final class PlayerViewUtils {
    private PlayerViewUtils() {
    }

    /**
     * Shows the row's cover picture (a still of the video) when showCover is set, mutes the player when muted is
     * true, then detaches the player from the view.
     */
    public static void detach(PlayerView playerView, boolean showCover, Boolean muted) {
        Player player = playerView.getPlayer();
        if (showCover) {
            VideoPlayerManager.showCoverImage(playerView);
        }
        if (player != null && Boolean.TRUE.equals(muted)) {
            player.setVolume(0f);
        }
        playerView.setPlayer(null);
    }
}
