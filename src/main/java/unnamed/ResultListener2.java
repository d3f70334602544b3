/*
 * Callback that receives a RankedItems event and, through a separate method, a loaded List.
 */
package unnamed;

import java.util.List;

public interface ResultListener2 {
    void onEventFired(RankedItems event);

    void onItemsLoaded(List resultList);
}
