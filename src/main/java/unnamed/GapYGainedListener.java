package unnamed;

/**
 * Receives a vertical gap; returning true means this listener consumes it.
 */
public interface GapYGainedListener {
    /**
     * @return whether consuming the Y gap.
     */
    boolean onGapYGained(int y);
}
