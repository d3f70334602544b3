package unnamed;

/**
 * One countdown registered with {@link CountdownManager}: told every second through {@link #onTick()}. Listeners are
 * told apart by key: the manager keeps one listener per key.
 */
public abstract class CountdownListener implements Comparable<CountdownListener> {
    public final String key;
    public final long targetTime;
    public final Object tag;

    public CountdownListener(String key, long targetTime, Object tag) {
        this.key = key;
        this.targetTime = targetTime;
        this.tag = tag;
    }

    public abstract void onTick();

    @Override
    public int compareTo(CountdownListener other) {
        if (key == null) {
            return other.key == null ? 0 : -1;
        }
        return other.key == null ? 1 : key.compareTo(other.key);
    }
}
