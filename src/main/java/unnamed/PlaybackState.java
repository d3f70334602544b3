/*
 * Exposes a gettable and settable PlaybackParameters value, a position and readiness.
 */
package unnamed;

public interface PlaybackState {
    PlaybackParameters getTimeline();

    void setTimeline(PlaybackParameters manager);

	long getPosition();

    boolean isReady();
}
