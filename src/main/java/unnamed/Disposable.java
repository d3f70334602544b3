package unnamed;

/**
 * The interface says nothing about what happens on repeated calls. What dispose releases is up to
 * each implementation.
 */
public interface Disposable {
    void dispose();
}
