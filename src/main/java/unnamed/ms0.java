/*
 * Static collection helpers: bulk-add from an Iterable or array, view an Iterable as a Collection,
 * remove by predicate, and remove the last list element. removeWhere and removeWhereNot share
 * removeMatching, differing only in whether matching or non-matching elements are dropped through
 * the iterator.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ms0 extends CollectionsBase {
    public static boolean addAllFrom(Collection collection, Iterable iterable) {
        collection.getClass();
        iterable.getClass();
        // A Collection source uses one addAll call; other Iterables are added one by one. The
        // result is true if any add changed the target: adding [1, 1] to an empty set gives true
        // and leaves one element.
        if (iterable instanceof Collection) {
            return collection.addAll((Collection)iterable);
        }
        Iterator iterator = iterable.iterator();
        boolean addedAny = false;
        while (iterator.hasNext()) {
            if (collection.add(iterator.next())) {
                addedAny = true;
            }
        }
        return addedAny;
    }

    public static boolean addAllArray(Collection collection, Object[] array) {
        collection.getClass();
        array.getClass();
        return collection.addAll((Collection)ArrayUtils5.asList(array));
    }

    public static final Collection toCollection(Iterable iterable) {
        iterable.getClass();
        // Returns the same object when it is already a Collection; otherwise copies the elements
        // into a new list.
        return iterable instanceof Collection ? (Collection) iterable : (Collection) CollectionsKt.toList(iterable);
    }

    public static final boolean removeMatching(Iterable iterable, Function1 predicate, boolean expectedCondition) {
        boolean changed = false;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Removes an element when the predicate result equals expectedCondition. The iterator
            // must support remove, and a null predicate result throws on unboxing.
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == expectedCondition) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    public static boolean removeWhere(Iterable iterable, Function1 predicate) {
        iterable.getClass();
        predicate.getClass();
        return removeMatching(iterable, predicate, true);
    }

    public static Object removeLastOrThrow(List list) {
        list.getClass();
        // An empty list throws NoSuchElementException here, whereas removeLastOrNull returns null
        // instead.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(CollectionsKt.getLastIndex(list));
    }

    public static Object removeLastOrNull(List list) {
        list.getClass();
        return list.isEmpty() ? null : list.remove(CollectionsKt.getLastIndex(list));
    }

    public static boolean removeWhereNot(Iterable iterable, Function1 predicate) {
        iterable.getClass();
        predicate.getClass();
        return removeMatching(iterable, predicate, false);
    }
}
