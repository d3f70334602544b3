package unnamed;

/**
 * Receives each new value untyped; implementations cast it to the type they expect.
 */
public interface LiveDataObserver {
    void onChanged(Object value);
}
