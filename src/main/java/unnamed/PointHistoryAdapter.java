package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.PointsItemInfo;
import com.garvevio.java_data.entity.RVViewType;

/**
 * List of the points details page: point records (PointsItemInfo) and the load-more, end and empty footers.
 */
public final class PointHistoryAdapter extends CommentAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RVViewType.Point_history_item_exchange.ordinal()) {
            return new PointsItemViewHolder(PointsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PointsItemViewHolder) {
            ((PointsItemViewHolder) holder).bind(position, getItem(position, PointsItemInfo.class));
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * How many records are shown: the offset of the next page.
     */
    public int getNextPage() {
        int count = 0;
        for (Object item : getItems()) {
            if (item instanceof PointsItemInfo) {
                count++;
            }
        }
        return count;
    }
}
