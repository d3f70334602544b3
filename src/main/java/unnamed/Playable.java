/*
 * Contract for a unit that can be started, paused, cleared, queried and merged.
 */
package unnamed;

public interface Playable {
    boolean isAlive();

    boolean isRunning();

    void clear();

    boolean isCancelled();

    boolean isFinished();

    void pause();

    boolean canMerge(Playable playable);

    void start();
}
