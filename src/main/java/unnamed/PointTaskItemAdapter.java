package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.PointTaskItem;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.listener.Callback;
import com.transsion.oraimostore.R;

/**
 * The tasks of the points home's task card, and the row that folds or unfolds the finished ones: a tap on that
 * row hands the new folded state (a Boolean) to the callback.
 */
public final class PointTaskItemAdapter extends BaseAdapter<Object> {
    public final Callback callback;

    public PointTaskItemAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == RVViewType.Point_task_more.ordinal()) {
            return new MoreViewHolder(ItemPointTaskMoreBinding.inflate(inflater, parent, false));
        }
        return new PointTaskViewHolder(PointTaskItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PointTaskItem item = getItem(position, PointTaskItem.class);
        if (holder instanceof PointTaskViewHolder) {
            ((PointTaskViewHolder) holder).bind(position, item);
        } else if (holder instanceof MoreViewHolder) {
            ((MoreViewHolder) holder).bind(item);
        }
    }

    /**
     * The fold row: "View more" with the arrow down while the finished tasks are hidden, "Fold" with it up while
     * they are shown.
     */
    public final class MoreViewHolder extends RecyclerView.ViewHolder {
        public final ItemPointTaskMoreBinding binding;
        public PointTaskItem item;

        public MoreViewHolder(ItemPointTaskMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (item != null && callback != null) {
                        callback.onCall(new Boolean[]{!item.frontendFold});
                    }
                }
            });
        }

        public void bind(PointTaskItem item) {
            this.item = item;
            if (item == null) {
                return;
            }
            binding.text.setText(item.frontendFold ? R.string.view_more : R.string.point_tasks_fold);
            binding.arrow.setRotation(item.frontendFold ? 0f : 180f);
        }
    }
}
