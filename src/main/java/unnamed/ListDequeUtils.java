/*
 * Removes and returns the last element of an ArrayList2, and throws NoSuchElementException with
 * the message "List is empty." when the list has no elements.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class ListDequeUtils {

    public static final Object removeLast(ArrayList2 arrayList) {
        if (arrayList.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        int lastIndex = arrayList.getSize() - 1;
        // The element is read before it is removed so that it can be returned.
        Object last = arrayList.get(lastIndex);
        arrayList.removeAt(lastIndex);
        return last;
    }
}
