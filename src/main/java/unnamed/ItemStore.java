/*
 * Contract for a store of items supporting inserts, range moves and removals, binding through a
 * two-argument function, pausing and change notification.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ItemStore {
    void add(Object item);

    void bindItem(Function2 block, Object value);

    void clear();

    Object getCurrent();

    void insertItem(int index, Object item);

    void moveRange(int from, int to, int count);

    void notifyChanged();

    void pause();

    void removeRange(int index, int count);

    void resetAll();

    void resume();

    void setItem(int index, Object item);
}
