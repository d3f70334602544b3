/*
 * A live key view over a BackingMap. Size, lookup, removal, clearing and iteration all delegate to
 * the map, so changes made through the set reach the map and the map's changes show in the set.
 * Adding is unsupported because a key alone carries no value. Bulk removal and retention first
 * call checkIsMutable on the map, then reuse the inherited element-by-element logic.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet extends BaseMutableSet implements Set, MutableSetMarker {

    public final BackingMap map;

    /**
     * @param map the map backing the set.
     */
    public MapKeySet(BackingMap map) {
        super();
        map.getClass();
        this.map = map;
    }

    @Override
    public int count() {
        return map.size();
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        BackingMap backingMap;
        backingMap = map;
        return backingMap.keysIterator();
    }

    @Override
    public boolean remove(Object obj) {
        return map.removeKey(obj);
    }

    @Override
    public boolean removeAll(Collection collection) {
        collection.getClass();
        // This runs before the inherited bulk logic, so the map's mutability check happens even
        // when no element would be removed.
        map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        map.checkIsMutable();
        return super.retainAll(collection);
    }
}
