/*
 * Contract for looking a value up by one or more keys and for storing one.
 */
package unnamed;

public interface KeyValueStore {
    Object lookup(String... keys);
    void store(Object value);
}
