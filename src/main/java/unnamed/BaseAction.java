/*
 * Abstract base for actions bound to an owner position, leaving subclasses to define
 * playback-driven processing, completion and execution.
 */
package unnamed;

public abstract class BaseAction {
    public Coordinates owner;

    public final void setOwner(Coordinates owner) {
        this.owner = owner;
    }

    public final Coordinates getOwner() {
        return owner;
    }

    public abstract void process(TaskContext pvac, PlaybackStatus status, long lastMusicSystemTimeMs);

    public abstract boolean isDone();

    public abstract void execute();

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean canRun() {
        return false;
    }
}
