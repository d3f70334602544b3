package unnamed;

/**
 * Single-method contract. What dispose releases is up to each implementation.
 */
public interface Disposable2 {
    void dispose();
}
