/*
 * Keeps one mixed list of ReviewInfo rows and an optional LoadMore marker, and maps it to two view
 * types. setItems rebuilds the list for a first page. addItems drops the old footer, appends the
 * page, re-adds a footer if more can come, and posts matching range notifications.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read this same list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.entity.LoadMore;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of "my reviews": one ReviewViewHolder per review, followed by a load-more footer while
 * more pages can come. The footer, when there, is always the last item.
 */
public class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_REVIEW is given to every item that is not a LoadMore.
     */
    public static final int TYPE_REVIEW = 0;
    public static final int TYPE_LOAD_MORE = 1;

    public final Context context;
    public final ReviewViewHolder.ReviewActionListener listener;
    public final List<Object> items = new ArrayList<>();

    public ReviewAdapter(Context context, ReviewViewHolder.ReviewActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy; a caller that changes it must send the matching adapter
     * notification itself.
     */
    public List<Object> getItems() {
        return items;
    }

    /** Replaces the rows with data (page 1). */
    public void setItems(List data, boolean hasMore) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        if (hasMore) {
            items.add(new LoadMore());
        }
        notifyDataSetChanged();
    }

    /** Appends a later page after the rows already shown. */
    public void addItems(List data, boolean hasMore) {
        // Example: 20 reviews plus the footer make 21 items. last is 20 and holds the LoadMore, so
        // it is removed and notified before the append.
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) instanceof LoadMore) {
            items.remove(last);
            notifyItemRemoved(last);
        }
        int start = items.size();
        if (data != null) {
            items.addAll(data);
        }
        if (hasMore) {
            items.add(new LoadMore());
        }
        // Continuing the example with 10 more reviews and hasMore set: start is 20, the list grows
        // to 31 and 11 insertions are notified. With null data and no more pages, the range is
        // empty.
        notifyItemRangeInserted(start, items.size() - start);
    }

    /** The reviews shown, without the footer. */
    public int getDataCount() {
        // Counts by type rather than subtracting one, so the result is right whether or not the
        // footer is present.
        int count = 0;
        for (Object item : items) {
            if (item instanceof ReviewInfo) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof LoadMore ? TYPE_LOAD_MORE : TYPE_REVIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            // The footer holder gets parent's context and parent; onBindViewHolder does nothing
            // for it.
            return new LoadMoreCardViewHolder(parent.getContext(), parent);
        }
        return new ReviewViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // A footer position gets a LoadMoreCardViewHolder and is skipped here. A review holder
        // whose item is not a ReviewInfo is left unbound.
        if (holder instanceof ReviewViewHolder && item instanceof ReviewInfo) {
            ((ReviewViewHolder) holder).bind((ReviewInfo) item, listener);
        }
    }
}
