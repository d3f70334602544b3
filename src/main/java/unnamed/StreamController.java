/*
 * Player callback contract extended with readiness checks, data reading and skipping,
 * buffered-position queries and error surfacing.
 */
package unnamed;

public interface StreamController extends BasePlayerCallback {

    boolean isReady();

    void skipData();

    void readData(TaskContext taskContext, PlaybackStatus playbackStatus, long positionUs);

    long getBufferedPositionUs();

    void maybeThrowError();

    boolean hasDataBuffered();
}
