/*
 * Declares a consumer of SessionCallbacks values with an acceptance check.
 */
package unnamed;

public interface ItemConsumer {
    void consume(SessionCallbacks factory);

    boolean accepts(SessionCallbacks session);
}
