/*
 * Shows one points-task row in a RecyclerView and sends a tap on its action button to the screen
 * for that task. bind stores the item and styles the button from allFinished. The click listener
 * set up in the constructor reads that stored item, so a tap does nothing until bind has received
 * a non-null item. Each destination method checks login first: when the user is logged out, it
 * puts a handler object wrapping this holder into the application's static pending-login field,
 * calls LoginManager.setNeedLogin and returns without navigating.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business_mine.me_home.NotificationActivity;
import com.transsion.basic.entity.Jump;
import com.transsion.basic.entity.PushPageType;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.entity.PointTaskItem;
import com.garvevio.java_data.utils.StringTransform;

public final class PointTaskViewHolder extends RecyclerView.ViewHolder {
    public final PointTaskItemBinding binding;
    /**
     * Item from the latest bind call; it is null before any bind or after binding null, and in
     * that case clicks do nothing.
     */
    public PointTaskItem task;

    public PointTaskViewHolder(PointTaskItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.actionButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (PointTaskViewHolder.this.getTask() != null) {
                    PointTaskItem task = PointTaskViewHolder.this.getTask();
                    // Task types map to screens as follows: 1 task center, 2 and 4 notifications,
                    // 3 points history, 5 category, 6 reward center. Any other value is ignored.
                    switch (task.task_type) {
                        case 1:
                            PointTaskViewHolder.this.openTaskCenter();
                            return;
                        case 2:
                            PointTaskViewHolder.this.openNotifications();
                            return;
                        case 3:
                            PointTaskViewHolder.this.openPointsHistory();
                            return;
                        case 4:
                            PointTaskViewHolder.this.openNotifications();
                            return;
                        case 5:
                            PointTaskViewHolder.this.openCategory();
                            return;
                        case 6:
                            PointTaskViewHolder.this.openRewardCenter();
                            return;
                    }
                }
            }
        });
    }

    public final PointTaskItem getTask() {
        return this.task;
    }

    /**
     * Opens a category page through Jump with keyword "1" and the category-without-sort-widget
     * target type. Unlike the other destinations, it uses the item view's context directly, with
     * no Activity check.
     */
    public final void openCategory() {
        if (!LoginManager.isLoggedIn()) {
            // The pending-login field holds a single handler, so a later logged-out tap on any row
            // replaces the one stored here.
            OraimoStoreApp.pendingLoginHandle = new ActionTask(this);
            LoginManager.setNeedLogin(Boolean.FALSE);
            return;
        }
        BaseJumpableEntity baseJumpableEntity = new BaseJumpableEntity();
        baseJumpableEntity.keyword = "1";
        baseJumpableEntity.target_type = PushPageType.category_without_sort_widget.typeValue.intValue();
        Jump.jump(this.itemView.getContext(), baseJumpableEntity);
    }

    public final void openRewardCenter() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new PendingRewardOpen(this);
            LoginManager.setNeedLogin(Boolean.FALSE);
            return;
        }
        Context context = this.binding.getRoot().getContext();
        // The row's context must be an Activity; with any other context the tap is dropped
        // silently, and the same rule holds for the other Activity-based destinations below.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            ActivityNavigator.openRewardCenter(activity);
        }
    }

    public final void openTaskCenter() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new PendingTaskOpen(this);
            LoginManager.setNeedLogin(Boolean.FALSE);
            return;
        }
        Context context = this.binding.getRoot().getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            ActivityNavigator.openTaskCenter(activity);
        }
    }

    public final void openNotifications() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new DeferredTask(this);
            LoginManager.setNeedLogin(Boolean.FALSE);
            return;
        }
        Context context = this.binding.getRoot().getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            NotificationActivity.Companion.start(activity);
        }
    }

    public final void openPointsHistory() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new PendingHistoryOpen(this);
            LoginManager.setNeedLogin(Boolean.FALSE);
            return;
        }
        Context context = this.binding.getRoot().getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            ActivityNavigator.openPointsHistory(activity, null);
        }
    }

    /**
     * Stores the item before the null check, so a null item also clears the previous task while
     * the views keep whatever the previous item showed.
     */
    public final void bind(int position, PointTaskItem pointTaskItem) {
        this.task = pointTaskItem;
        if (pointTaskItem == null) {
            return;
        }
        ProductItemView.setHolderImageViewSku(this.binding.icon, pointTaskItem.icon, false);
        this.binding.title.setText(pointTaskItem.title);
        this.binding.description.setText(StringTransform.addComma(String.valueOf(pointTaskItem.description)));
        // allFinished drives four things together: the done label versus the get-it-now label, a
        // disabled versus an enabled button, white versus black text, and a flat gray fill versus
        // a gold gradient.
        this.binding.actionButton.setText(pointTaskItem.allFinished() ? this.binding.getRoot().getContext().getString(StringResources.done_2) : this.binding.getRoot().getContext().getString(StringResources.get_it_now));
        this.binding.actionButton.setEnabled(!pointTaskItem.allFinished());
        this.binding.actionButton.setTextColor(ResourceUtils.getColor(this.itemView.getContext(), pointTaskItem.allFinished() ? ColorRes.day_night_same_white : ColorRes.day_night_same_black));
        // For finished tasks the start and end colors are the same gray, which gives a flat fill;
        // unfinished tasks get a two-stop gold gradient.
        this.binding.actionButton.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColor(ResourceUtils.getColor(this.binding.getRoot().getContext(), pointTaskItem.allFinished() ? ColorRes.day_night_same_gray_cccccc : ColorRes.gold_e9bf72)).setEndColor(ResourceUtils.getColor(this.binding.getRoot().getContext(), pointTaskItem.allFinished() ? ColorRes.day_night_same_gray_cccccc : ColorRes.gold_edd184)));
    }
}
