/*
 * Holds two empty containers, an int-to-int SparseIntArray and a raw HashMap, with no logic.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.HashMap;

public class ItemCountCache {
    public SparseIntArray countsByType = new SparseIntArray();

    public HashMap cachedValues = new HashMap();
}
