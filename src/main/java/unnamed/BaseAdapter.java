package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LoadMore;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List adapter over a plain list of items. An item that is an {@link RVData} reports its row type; a
 * {@link BaseAdapterViewHolder} is bound with its item. The static helpers change the items of any
 * {@link ItemListProvider} adapter and tell the adapter which rows changed.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemListProvider {

    /**
     * The footer a page of items ends with: {@code more} adds a {@link LoadMore} row, {@code end} an {@link End}
     * row, {@code none} nothing.
     */
    public enum LoadMode {
        none, more, end
    }

    public final List<Object> items = new ArrayList<>();

    @Override
    public List<Object> getItems() {
        return items;
    }

    public List<Object> getData() {
        return items;
    }

    public List<Object> getDataList() {
        return items;
    }

    /**
     * Replaces all items; null leaves the list empty.
     */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(List<? extends T> list) {
        setItems(list);
    }

    public void setList(List<?> list) {
        setItems(list);
    }

    public void replaceItems(List<?> list) {
        setItems(list);
    }

    /** Appends one item (null included) as the last row. */
    public void addItem(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /** Removes the row at position; out of range does nothing. */
    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    /**
     * The item at position, or null when position is out of range.
     */
    @SuppressWarnings("unchecked")
    public <E> E getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return (E) items.get(position);
    }

    /**
     * The item at position when it is a cls, else null.
     */
    public <E> E getItem(int position, Class<E> cls) {
        Object item = getItem(position);
        return cls.isInstance(item) ? cls.cast(item) : null;
    }

    public <E> E getItemAs(int position, Class<E> cls) {
        return getItem(position, cls);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof RVData && ((RVData) item).getViewType() != null) {
            return ((RVData) item).getViewType().ordinal();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseAdapterViewHolder) {
            ((BaseAdapterViewHolder) holder).bind((BaseAdapterViewHolder) holder, getItem(position), position);
        }
    }

    /**
     * First position of an item of that row type, or null.
     */
    public Integer indexOfType(RVViewType viewType) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof RVData && ((RVData) item).getViewType() == viewType) {
                return i;
            }
        }
        return null;
    }

    public Integer findPositionOfType(int viewType) {
        for (int i = 0; i < items.size(); i++) {
            if (getItemViewType(i) == viewType) {
                return i;
            }
        }
        return null;
    }

    public int getCountByType(RVViewType viewType) {
        int count = 0;
        for (Object item : items) {
            if (item instanceof RVData && ((RVData) item).getViewType() == viewType) {
                count++;
            }
        }
        return count;
    }

    public int getItemCountOfType(RVViewType viewType) {
        return getCountByType(viewType);
    }

    public int countOfType(RVViewType viewType) {
        return getCountByType(viewType);
    }

    public Integer indexOf(ItemListProvider.Matcher matcher) {
        return indexOf(this, matcher);
    }

    public List<Integer> findPositions(ItemListProvider.Matcher matcher) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (matcher.matches(items.get(i))) {
                positions.add(i);
            }
        }
        return positions;
    }

    // ---- helpers over any ItemListProvider adapter ----

    @SuppressWarnings("unchecked")
    private static List<Object> itemsOf(RecyclerView.Adapter<?> adapter) {
        return ((ItemListProvider) adapter).getItems();
    }

    /**
     * Replaces every item of provider with list (null: none) and redraws adapter.
     */
    public static void replaceData(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        List<Object> items = itemsOf(provider);
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds list after the items of provider. A LoadMore or End footer that ended the last page is dropped first,
     * since the new page brings its own.
     */
    public static void appendData(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        List<Object> items = itemsOf(provider);
        int last = items.size() - 1;
        if (last >= 0 && (items.get(last) instanceof LoadMore || items.get(last) instanceof End)) {
            items.remove(last);
            adapter.notifyItemRemoved(last);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());
    }

    /**
     * Inserts list at position (clamped to the list).
     */
    public static void insertItems(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list, int position) {
        if (list == null || list.isEmpty()) {
            return;
        }
        List<Object> items = itemsOf(provider);
        int at = Math.max(0, Math.min(position, items.size()));
        items.addAll(at, list);
        adapter.notifyItemRangeInserted(at, list.size());
    }

    /**
     * Removes count items from position on (as many as there are).
     */
    public static void removeItems(RecyclerView.Adapter<?> adapter, int position, int count) {
        List<Object> items = itemsOf(adapter);
        if (position < 0 || position >= items.size() || count <= 0) {
            return;
        }
        int end = Math.min(items.size(), position + count);
        items.subList(position, end).clear();
        adapter.notifyItemRangeRemoved(position, end - position);
    }

    /**
     * Keeps the items before start, puts list after them and ends it with the footer of mode.
     */
    public static void submitData(RecyclerView.Adapter<?> adapter, List<?> list, int start, LoadMode mode) {
        List<Object> items = itemsOf(adapter);
        int from = Math.max(0, Math.min(start, items.size()));
        items.subList(from, items.size()).clear();
        if (list != null) {
            items.addAll(list);
        }
        if (mode == LoadMode.more) {
            items.add(new LoadMore());
        } else if (mode == LoadMode.end) {
            items.add(new End());
        }
        adapter.notifyDataSetChanged();
    }

    public static Integer indexOf(ItemListProvider provider, ItemListProvider.Matcher matcher) {
        List<?> items = provider.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (matcher.matches(items.get(i))) {
                return i;
            }
        }
        return null;
    }

    /**
     * First position whose row type is viewType, or null.
     */
    public static Integer findPosition(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, int viewType) {
        int count = itemsOf(provider).size();
        for (int i = 0; i < count; i++) {
            if (adapter.getItemViewType(i) == viewType) {
                return i;
            }
        }
        return null;
    }

    /**
     * First position of an item of one of the row types, or null.
     */
    public static Integer findFirstPosition(RecyclerView.Adapter<?> adapter, RVViewType[] viewTypes) {
        List<RVViewType> types = Arrays.asList(viewTypes);
        List<Object> items = itemsOf(adapter);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof RVData && types.contains(((RVData) item).getViewType())) {
                return i;
            }
        }
        return null;
    }

    /**
     * Removes every item of that row type.
     */
    public static void removeViewType(RecyclerView.Adapter<?> adapter, RVViewType viewType) {
        List<Object> items = itemsOf(adapter);
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof RVData && ((RVData) item).getViewType() == viewType) {
                items.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }
    }

    // The same helpers under the other names the callers use.

    public static void setData(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        replaceData(provider, adapter, list);
    }

    public static void setItems(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        replaceData(provider, adapter, list);
    }

    public static void refreshData(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        replaceData(provider, adapter, list);
    }

    public static void refreshItems(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        replaceData(provider, adapter, list);
    }

    public static void replaceItems(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        replaceData(provider, adapter, list);
    }

    public static void submitList(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        replaceData(provider, adapter, list);
    }

    public static void submitItems(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        replaceData(provider, adapter, list);
    }

    public static void updateList(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        replaceData(provider, adapter, list);
    }

    public static void appendItems(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        appendData(provider, adapter, list);
    }

    public static void addData(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        appendData(provider, adapter, list);
    }

    public static void addItems(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        appendData(provider, adapter, list);
    }

    public static void update(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list) {
        appendData(provider, adapter, list);
    }

    public static void insertAt(RecyclerView.Adapter<?> provider, RecyclerView.Adapter<?> adapter, List<?> list, int position) {
        insertItems(provider, adapter, list, position);
    }

    public static void removeAt(RecyclerView.Adapter<?> adapter, int position, int count) {
        removeItems(adapter, position, count);
    }

    public static void removeItem(RecyclerView.Adapter<?> adapter, int position, int count) {
        removeItems(adapter, position, count);
    }

    public static void setData(RecyclerView.Adapter<?> adapter, List<?> list, int start, LoadMode mode) {
        submitData(adapter, list, start, mode);
    }

    public static void update(RecyclerView.Adapter<?> adapter, List<?> list, int start, LoadMode mode) {
        submitData(adapter, list, start, mode);
    }

    public static void loadPage(RecyclerView.Adapter<?> adapter, List<?> list, int start, LoadMode mode) {
        submitData(adapter, list, start, mode);
    }
}
