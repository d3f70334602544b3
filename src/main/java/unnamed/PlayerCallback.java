/*
 * Player callback adding a ready signal and playback events with status.
 */
package unnamed;

public interface PlayerCallback extends BasePlayerCallback {
    void onReady();
    void onEvent(PlaybackInfo playbackInfo, PlaybackStatus status);
}
