package unnamed;

/**
 * A list holder that shows a video: told when the cover over the player should be shown again.
 */
public interface ViewHolderCallback {
    default void updateCoverVisibility(Boolean isPlayRequested) {
    }
}
