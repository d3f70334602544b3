/*
 * Shows a card whose `rvTasks` list holds point tasks, and makes the card span the full width in a
 * staggered grid. `setTaskData` stores the task data and fills the inner adapter through
 * `buildList`. `buildList` drops unknown task types, hides finished tasks when folded, and appends
 * a "more" item when any task is finished. The inner adapter's callback receives a Boolean fold
 * state, notifies the outer callback and rebuilds the list with it. `buildList` writes the fold
 * state back into `taskData.frontendUnfold`, so the state survives in the data object.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.java_data.entity.PointItemDataTask;
import com.garvevio.java_data.entity.PointTaskItem;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.listener.Callback;

import java.util.ArrayList;

public final class PointTaskCardViewHolder extends BaseAdapterViewHolder {
    public final PointTaskBinding binding;
    public final Callback callback;
    public PointTaskItemAdapter adapter;
    public PointItemDataTask taskData;

    public PointTaskCardViewHolder(PointTaskBinding binding, Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        {
            // Layout params may still be null or of another type here; full span is applied only
            // to staggered-grid params.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams staggeredLayoutParams = lp instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) lp : null;
            if (staggeredLayoutParams != null) {
                staggeredLayoutParams.setFullSpan(true);
            }
        }
        // The three offsets are given in dp and converted to pixels when the holder is built.
        binding.rvTasks.addItemDecoration(new CommentSpacingDecoration(new CommentSpacingDecoration.Offsets(
                DensityUtils.dp2px(17.0F),
                DensityUtils.dp2px(26.0F),
                DensityUtils.dp2px(17.0F)
        )));
        this.adapter = new PointTaskItemAdapter(new Callback() {
            public Void handle(Boolean... args) {
                // Only the first argument is read; a missing or null first argument makes the
                // callback do nothing.
                Boolean arg = (Boolean) ArraysKt.getOrNull(args, 0);
                if (arg != null) {
                    boolean b = arg;
                    // The outer callback is notified before the list is rebuilt, with an empty
                    // argument array.
                    PointTaskCardViewHolder.this.callback.onCall(new Void[0]);
                    BaseAdapter taskItemAda = PointTaskCardViewHolder.this.adapter;
                    // The received Boolean is passed as `folded`, so true collapses finished
                    // tasks.
                    taskItemAda.setItems(PointTaskCardViewHolder.this.buildList(b));
                }
                return null;
            }

            @Override
            public Object onCall(Object[] objArr) {
                //noinspection unchecked
                return handle((Boolean[]) objArr);
            }
        });
        binding.rvTasks.setAdapter(adapter);
        binding.rvTasks.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }

    @Override
    public void onBindData(BaseAdapterViewHolder holder, Object data, int position) {
        bindItem(holder, (RVData) data, position);
    }

    public void bindItem(BaseAdapterViewHolder holder, RVData data, int position) {
    }

    public final void setTaskData(int position, PointItemDataTask data) {
        this.taskData = data;
        if (data == null) return;
        // A stored `frontendUnfold` of true means not folded, so the list is built expanded.
        adapter.setItems(buildList(!data.frontendUnfold));
    }

    public final ArrayList buildList(boolean folded) {
        PointItemDataTask task = taskData;
        if (task == null) return null;
        ArrayList dataList = task.frontendDataList;
        // A null or empty list is returned as is, before the fold state is written back.
        if (dataList == null) return dataList;
        if (dataList.isEmpty()) return dataList;
        // Saved on the data object, so a later `setTaskData` with the same object restores this
        // fold state.
        taskData.frontendUnfold = !folded;
        ArrayList tmp = new ArrayList();
        boolean hasTaskFinished = false;

        for (Object element : dataList) {
            PointTaskItem it = (PointTaskItem) element;
            if (it == null) continue;

            // should filter task type ->
            int[] ints = PointTaskItem.TASK_TYPES;
            // Items whose `task_type` is not in `TASK_TYPES` are dropped whether folded or not.
            if (!ArraysKt.contains(ints, it.task_type)) continue;
            // checking is task finished
            boolean allFinished = it.allFinished();
            // Recorded even when the task is then hidden, so the "more" item appears when finished
            // tasks are collapsed.
            if (allFinished) hasTaskFinished = true;

            // if folded, finished tasks are hidden
            if (folded) {
                if (allFinished) continue;
                tmp.add(it);
            } else {
                tmp.add(it);
            }
        }
        // For example, folded with all three tasks finished leaves `tmp` empty, so the result
        // becomes the first raw item followed by the "more" item.
        if (tmp.isEmpty()) {
            tmp.add(dataList.get(0));
        }

        if (hasTaskFinished) {
            // The "more" item is built from the current fold state and always goes last.
            tmp.add(PointTaskItem.getMoreInstance(folded));
        }
        return tmp;
    }

    public final Callback getCallback() {
        return callback;
    }

}
