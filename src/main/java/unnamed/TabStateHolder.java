package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which product tab of the points home is selected, and the products already loaded for each tab.
 */
public final class TabStateHolder {
    public final Map<Long, IntegerHolder> tabs = new HashMap<>();
    public Long selectedTabId;

    public Long getSelectedTabId() {
        return selectedTabId;
    }

    public void setSelectedTabId(Long selectedTabId) {
        this.selectedTabId = selectedTabId;
    }

    public void selectTab(long tabId) {
        this.selectedTabId = tabId;
    }

    /** The stored products of the tab, or null when none were stored. */
    public IntegerHolder getTabItems(long tabId) {
        return tabs.get(tabId);
    }

    /** Forgets the stored products of the tab. */
    public void resetTab(long tabId) {
        tabs.remove(tabId);
    }

    /** Adds products to the tab's stored ones. */
    @SuppressWarnings("unchecked")
    public void addItems(long tabId, List<?> items) {
        IntegerHolder holder = tabs.get(tabId);
        if (holder == null) {
            holder = new IntegerHolder();
            tabs.put(tabId, holder);
        }
        if (items != null) {
            holder.getItems().addAll(items);
        }
    }

    /** Forgets the stored products of every tab; the selection stays. */
    public void clear() {
        tabs.clear();
    }
}
