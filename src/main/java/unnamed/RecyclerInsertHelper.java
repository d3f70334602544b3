package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * Puts sections that arrive late (reviews, FAQ, manual, ads…) into a list at their place: each
 * view type has a rank, and new items go after every item of a lower or equal rank.
 */
public class RecyclerInsertHelper {
    public final ItemListProvider provider;
    public final RecyclerView.Adapter<?> adapter;
    public final Map<Integer, Integer> typeOrderMap;

    public RecyclerInsertHelper(ItemListProvider provider, RecyclerView.Adapter<?> adapter, Map<Integer, Integer> typeOrderMap) {
        this.provider = provider;
        this.adapter = adapter;
        this.typeOrderMap = typeOrderMap;
    }

    public interface ViewTypeResolver {
        int resolve(Object item);
    }

    public void insert(List<?> items, ViewTypeResolver resolver) {
        if (items == null || items.isEmpty() || provider == null || provider.getItems() == null) {
            return;
        }
        List list = provider.getItems();
        Integer rank = typeOrderMap.get(resolver.resolve(items.get(0)));
        int at = list.size();
        if (rank != null) {
            for (int i = 0; i < list.size(); i++) {
                Integer other = typeOrderMap.get(resolver.resolve(list.get(i)));
                if (other != null && other > rank) {
                    at = i;
                    break;
                }
            }
        }
        list.addAll(at, items);
        adapter.notifyItemRangeInserted(at, items.size());
    }
}
