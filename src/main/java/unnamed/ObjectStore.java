/*
 * Contract for values kept by position: put, typed get or find, remove and clear.
 */
package unnamed;

public interface ObjectStore {
    void remove(int position);
    void clear();
    Object get(int position, Class type);
    Object find(int position, Class type);
    void put(Object value);
}
