/*
 * Presents the values of a MutableMapBase as a live Collection. Size, lookup, iteration, clear and
 * removal all go straight to the map, so changes show up on both sides. Adding is refused because
 * a bare value carries no key to store it under.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollectionBase implements Collection, gz3 {
    public final MutableMapBase map;

    public MapValuesCollection(MutableMapBase map) {
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.map.valueIterator();
    }

    @Override
    public boolean remove(Object value) {
        return this.map.removeValue(value);
    }

    @Override
    public boolean removeAll(Collection collection) {
        // The map's checkMutable runs before the inherited removeAll examines any element, and
        // retainAll below follows the same order.
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
