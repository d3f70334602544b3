/*
 * Groups four separate containers that are created eagerly with each instance. The references are
 * final, but their contents can change.
 */
package unnamed;

import android.util.SparseArray;

/**
 *
 * 声明几种view使用的key-value集合
 */
public class ViewCaches {

    public final KeyedMap primaryMap = new KeyedMap();
    public final SparseArray sparseCache = new SparseArray<>();
    public final ItemStore listStore = new ItemStore();
    public final KeyedMap secondaryMap = new KeyedMap();
}
