package unnamed;

/**
 * Told when the shared video player changes state: whether it is ready, the player state, and whether it may play
 * (on Wi-Fi or when asked to).
 */
public interface VideoStateListener {
    void onStateChanged(boolean ready, int playbackState, boolean canPlay);
}
