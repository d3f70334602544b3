package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds rows of an adapter by view type.
 */
public final class AdapterPositions {
    private AdapterPositions() {
    }

    /**
     * The first position of the given view type, or null when there is none.
     */
    public static Integer findByViewType(ItemListProvider provider, RecyclerView.Adapter<?> adapter, int viewType) {
        if (provider == null || adapter == null || provider.getItems() == null) {
            return null;
        }
        int count = Math.min(provider.getItems().size(), adapter.getItemCount());
        for (int i = 0; i < count; i++) {
            if (adapter.getItemViewType(i) == viewType) {
                return i;
            }
        }
        return null;
    }
}
