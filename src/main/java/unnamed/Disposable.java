package unnamed;

/**
 * The interface says nothing about what happens on repeated calls.
 */
public interface Disposable {
    void dispose();
}
