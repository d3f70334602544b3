/*
 * Shows a list of activity entries from a ViewStub that is inflated only when there is something
 * to show. updateVisibility decides visibility. On first show it inflates the stub, keeps the
 * binding, and calls setupRecyclerView to wire a CommentAdapter with a linear layout; submitList
 * then hands the items over. The adapter builds rows with createViewHolder and fills them with
 * bindViewHolder, keyed on the view type that ActivityItem reports.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.basic.entity.PageEntryData;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

import java.util.ArrayList;
import java.util.Objects;

public final class MineActivityListSection {
    public final ViewStub stub;

    /**
     * Null until updateVisibility first inflates the stub; until then submitList and the hide path
     * do nothing.
     */
    public MineActivityListBinding binding;

    public MineActivityListSection(ViewStub stub) {
        this.stub = stub;
    }

    public void setupRecyclerView(MineActivityListBinding binding) {
        if (binding == null) {
            return;
        }

        var adapter = new CommentAdapter();

        adapter.setViewHolderFactory(MineActivityListSection::createViewHolder);
        // The lambda captures this adapter, so bindViewHolder reads the item from the same adapter
        // that supplied the position.
        adapter.setViewHolderBinder((holder, position) -> bindViewHolder(adapter, holder, position));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }

    public static RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Only the ordinal of RVViewType.Mine_activity gets the activity row. It is inflated with
        // attachToParent false because RecyclerView attaches holder views itself. Any other type
        // gets an RVDataViewHolder.
        if (viewType == RVViewType.Mine_activity.ordinal()) {
            ItemMoreActivityBinding b = Objects.requireNonNull(ItemMoreActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            return new MineActivityViewHolder(b);
        }

        return new RVDataViewHolder();
    }

    public static void bindViewHolder(CommentAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        final var item = adapter.getItem(position);
        // Binding needs both an ActivityItem and a MineActivityViewHolder; any other pairing
        // leaves the holder as it is.
        final var activity = item instanceof ActivityItem ? (ActivityItem) item : null;

        if (activity != null) {
            var vh = holder instanceof MineActivityViewHolder ? (MineActivityViewHolder) holder : null;
            if (vh != null) {
                vh.bind(activity);
            }
        }
    }

    public void submitList(ArrayList<ActivityItem> items) {
        // Without an inflated stub there is no RecyclerView, so the items are dropped.
        RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
        var adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        var a = adapter instanceof CommentAdapter ? (CommentAdapter) adapter : null;
        if (a != null) {
            a.setItems(items);
        }
    }

    public void updateVisibility(ArrayList<ActivityItem> items) {
        // Shows only for a non-empty list with at least one selected item: [unselected, selected]
        // shows, while [unselected, unselected] hides.
        boolean shouldShow = items != null && !items.isEmpty() && !allItemsHidden(items);

        if (shouldShow) {
            // A ViewStub can be inflated only once, so inflation and adapter setup happen only
            // while binding is null.
            if (binding == null) {
                setupRecyclerView(binding = MineActivityListBinding.bind(stub.inflate()));
            }

            var b = binding;
            if (b != null) {
                var v = b.getRoot();
                if (v != null) {
                    v.setVisibility(View.VISIBLE);
                }
            }

            // Runs after setupRecyclerView so the adapter exists for submitList to find.
            submitList(items);
        } else {
            var b = binding;
            if (b != null) {
                var v = b.getRoot();
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
            }
        }
    }

    public boolean allItemsHidden(ArrayList<ActivityItem> items) {
        if (items == null || items.isEmpty()) {
            return true;
        }

        // Null entries are skipped, so a list holding only nulls counts as hidden.
        for (var item : items) {
            if (item != null && item.isSelected()) {
                return false;
            }
        }

        return true;
    }

    public static final class ActivityItem implements RVData {
        public int id;
        public String title;
        public PageEntryData pageEntry;
        public boolean selected;

        public ActivityItem(int id, String title, PageEntryData pageEntry, boolean selected) {
            this.id = id;
            this.title = title;
            this.pageEntry = pageEntry;
            this.selected = selected;
        }

        public final PageEntryData getPageEntry() {
            return pageEntry;
        }

        public final int getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        public final boolean isSelected() {
            return selected;
        }

        public final void setTitle(String value) {
            this.title = value;
        }

        public final void setSelected(boolean value) {
            this.selected = value;
        }

        @Override
        public RVViewType getViewType() {
            return RVViewType.Mine_activity;
        }

   }
}
