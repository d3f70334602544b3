/*
 * Base for lists whose changing operations return EventQueue values. Membership tests go through
 * indexOf, and iteration goes through listIterator(0). Removals are expressed through removeAt and
 * removeAllMatching, which subclasses supply.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableListBase extends AbstractListBase implements EventQueue {
    public static boolean containsIn(Collection collection, Object obj) {
        return collection.contains(obj);
    }

    @Override
    public EventQueue addAllElements(Collection elements) {
        EventQueue.Builder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public boolean contains(Object obj) {
        // indexOf reports -1 for an element it cannot find, so any such element gives false.
        return indexOf(obj) != -1;
    }

    @Override
    public boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        boolean z = iterable instanceof Collection;
        // An empty collection counts as contained by any list, an empty one included; otherwise
        // each element costs a full indexOf scan.
        if (z && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public WindowedList subList(int i, int i2) {
        return WindowedListDefaults.subList(this, i, i2);
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public EventQueue removeElement(Object obj) {
        int indexOf = indexOf(obj);
        // Only the index indexOf reports is removed; an element that is not present returns this
        // same list.
        return indexOf != -1 ? removeAt(indexOf) : this;
    }

    @Override
    public EventQueue removeAllElements(Collection collection) {
        return removeAllMatching(element -> containsIn(collection, element));
    }

}
