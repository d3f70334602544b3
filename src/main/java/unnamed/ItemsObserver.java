/*
 * Callback with a name that is given a list's items before and after an update.
 */
package unnamed;

import java.util.List;

public interface ItemsObserver {
    String getName();

    void onItemsUpdated(List oldItems, List newItems);
}
