/*
 * Declares one callback, dispatch, that takes no arguments and returns nothing.
 */
package unnamed;

public interface Dispatcher {
    void dispatch();
}
