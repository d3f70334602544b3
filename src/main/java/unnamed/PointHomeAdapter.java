package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.PointItemDataCheckIn;
import com.garvevio.java_data.entity.PointItemDataFilter;
import com.garvevio.java_data.entity.PointItemDataHeader;
import com.garvevio.java_data.entity.PointItemDataTask;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.PointTab;
import com.garvevio.java_data.listener.Callback;

import java.util.List;

/**
 * List of the points home: the header (PointItemDataHeader), the check-in card (PointItemDataCheckIn), the task
 * card (PointItemDataTask) and the product tabs (PointTab), with the load-more and end rows. taskCallback is told
 * when the task card folds or unfolds, tabCallback (may be null) gets the tag of a picked product tab.
 */
public final class PointHomeAdapter extends CommentAdapter {
    public final Callback taskCallback;
    public final Callback tabCallback;

    public PointHomeAdapter(Callback taskCallback, Callback tabCallback) {
        this.taskCallback = taskCallback;
        this.tabCallback = tabCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == RVViewType.PointHomeHeader.ordinal()) {
            return new PointHeaderViewHolder(ItemPointHeaderBinding.inflate(inflater, parent, false));
        }
        if (viewType == RVViewType.PointHomeCheckIn.ordinal()) {
            return new CheckInViewHolder(CheckInBinding.inflate(inflater, parent, false));
        }
        if (viewType == RVViewType.PointHomeTask.ordinal()) {
            return new PointTaskCardViewHolder(PointTaskBinding.inflate(inflater, parent, false), taskCallback);
        }
        if (viewType == RVViewType.PointHomeViewPager.ordinal()) {
            return new PointTabHolder(TabPagerBinding.inflate(inflater, parent, false), tabCallback);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        if (holder instanceof PointHeaderViewHolder) {
            ((PointHeaderViewHolder) holder).bindHeader(item instanceof PointItemDataHeader ? (PointItemDataHeader) item : null);
        } else if (holder instanceof CheckInViewHolder) {
            ((CheckInViewHolder) holder).bindCheckInData(position, item instanceof PointItemDataCheckIn ? (PointItemDataCheckIn) item : null);
        } else if (holder instanceof PointTaskCardViewHolder) {
            ((PointTaskCardViewHolder) holder).setTaskData(position, item instanceof PointItemDataTask ? (PointItemDataTask) item : null);
        } else if (holder instanceof PointTabHolder) {
            ((PointTabHolder) holder).bind(item instanceof PointTab ? (PointTab) item : null);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Payload PayloadChange(Point_product_list_header, 0) sticks the tab bar at the top, 1 puts it back in the flow.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof PayloadChange && ((PayloadChange) payload).type == PayloadType.Point_product_list_header) {
                if (holder instanceof PointTabHolder) {
                    ((PointTabHolder) holder).setStuck(Integer.valueOf(0).equals(((PayloadChange) payload).value));
                }
                return;
            }
        }
        onBindViewHolder(holder, position);
    }

    private Object[] positionAndItem(Class<?> type) {
        List<Object> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            if (type.isInstance(items.get(i))) {
                return new Object[]{i, items.get(i)};
            }
        }
        return new Object[0];
    }

    /** {position, header item}, or an empty array when the list has no header. */
    public Object[] getTopItems() {
        return positionAndItem(PointItemDataHeader.class);
    }

    /** {position, task item}, or an empty array when the list has no task card. */
    public Object[] getTaskItems() {
        return positionAndItem(PointItemDataTask.class);
    }

    /** The filter row of the list, or null. */
    public PointItemDataFilter getFilterItem() {
        Object[] found = positionAndItem(PointItemDataFilter.class);
        return found.length == 2 ? (PointItemDataFilter) found[1] : null;
    }

    /** Position of the filter row (the picked tag's products follow it), or null. */
    public Integer getSelectedPosition() {
        Object[] found = positionAndItem(PointItemDataFilter.class);
        return found.length == 2 ? (Integer) found[0] : null;
    }

    /**
     * Puts the new check-in card in place of the old one (after the header when there was none) and redraws it;
     * null removes the card.
     */
    public void updateCheckIn(PointItemDataCheckIn checkIn) {
        Object[] found = positionAndItem(PointItemDataCheckIn.class);
        List<Object> items = getItems();
        if (found.length == 2) {
            int position = (Integer) found[0];
            if (checkIn == null) {
                items.remove(position);
                notifyItemRemoved(position);
            } else {
                items.set(position, checkIn);
                notifyItemChanged(position);
            }
        } else if (checkIn != null) {
            Object[] header = getTopItems();
            int position = header.length == 2 ? (Integer) header[0] + 1 : 0;
            items.add(position, checkIn);
            notifyItemInserted(position);
        }
    }
}
