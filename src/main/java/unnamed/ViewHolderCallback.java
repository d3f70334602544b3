package unnamed;

/**
 * A list holder that shows a video: told when the cover over the player should be shown again, and when its
 * controls should follow the window's size (null: as the window is now).
 */
public interface ViewHolderCallback {
    default void updateCoverVisibility(Boolean isPlayRequested) {
    }

    default void updateControls(Boolean collapseWindow) {
    }
}
